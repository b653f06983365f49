/*
 * Callback contract through which a details presenter delivers one loaded Ranking or an error.
 */
package pl.zennoro.mobile.ui.activitystats;

import pl.zennoro.mobile.calendar.Ranking;

public interface ActivityDetailsView {

    void showDetails(Ranking param);

    void onError(Throwable th);
}
