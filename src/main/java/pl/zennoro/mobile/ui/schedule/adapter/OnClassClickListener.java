/*
 * Callback that receives the session shown in the class row that was tapped.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import androidx.annotation.NonNull;

import pl.zennoro.mobile.schedule.ClassSession;

public interface OnClassClickListener {
    void onClassClicked(@NonNull ClassSession session);
}
