/*
 * Retrofit endpoints for a company's activity ranking and for its activity history over a chosen
 * CalendarPeriod.
 */
package pl.zennoro.mobile.data.service;

import rx.Observable;

import pl.zennoro.mobile.calendar.Ranking;
import pl.zennoro.mobile.calendar.PeriodStats;
import pl.zennoro.mobile.calendar.CalendarPeriod;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatisticApi {
    @GET("Statistic/Activity")
    Observable<Ranking> getActivityStatistics(@Query("companyID") int companyId);

    /**
     * Retrofit turns the CalendarPeriod into query text through its string converter, which by
     * default uses toString().
     */
    @GET("Statistic/ActivityHistory")
    Observable<PeriodStats> getActivityHistory(@Query("companyID") int companyId,
                                         @Query("period") CalendarPeriod period);
}
