/*
 * Callback contract through which a history presenter delivers loaded HistoryData or an error.
 */
package pl.zennoro.mobile.ui.activitystats;

import pl.zennoro.mobile.ui.ranking.history.HistoryData;

public interface ActivityHistoryView {

    void onError(Throwable th);

    void showHistory(HistoryData param);
}
