/*
 * Receives the adapter position of a row that was swiped away.
 */
package pl.zennoro.mobile.ui.user;

public interface SwipeListener {
    void onSwiped(int index);
}
