package pl.zennoro.mobile.data.service;

import rx.Observable;

import pl.zennoro.mobile.calendar.CalendarItem;
import pl.zennoro.mobile.calendar.CalendarPage;
import pl.zennoro.mobile.calendar.CalendarPeriod;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Statistics for one company, which is passed as "companyID".
 */
public interface StatisticApi {
    @GET("Statistic/Activity")
    Observable<CalendarItem> getActivityStatistics(@Query("companyID") int companyId);

    /**
     * period goes through Retrofit's string conversion, so CalendarPeriod's string form is what
     * the server receives.
     */
    @GET("Statistic/ActivityHistory")
    Observable<CalendarPage> getActivityHistory(@Query("companyID") int companyId,
                                         @Query("period") CalendarPeriod period);
}
