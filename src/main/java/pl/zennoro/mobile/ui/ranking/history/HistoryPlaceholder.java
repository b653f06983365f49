/*
 * An empty class with only a no-argument constructor; it holds no data.
 */
package pl.zennoro.mobile.ui.ranking.history;

public class HistoryPlaceholder {

    public HistoryPlaceholder() {
    }
}
