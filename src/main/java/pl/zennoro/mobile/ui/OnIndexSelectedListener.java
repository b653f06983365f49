/*
 * Callback that receives one int index when a selection is made.
 */
package pl.zennoro.mobile.ui;

public interface OnIndexSelectedListener {

    void onIndexSelected(int index);
}
