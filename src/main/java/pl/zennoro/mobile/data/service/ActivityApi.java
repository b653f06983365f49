/*
 * Retrofit endpoint fetching one page of a company's activities as an RxJava Observable, keyed by
 * companyID and page.
 */
package pl.zennoro.mobile.data.service;

import rx.Observable;

import pl.zennoro.mobile.responses.ActivityPageResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivityApi {
    @GET("Activity/ActivitiesAsync")
    Observable<ActivityPageResponse> getActivities(@Query("companyID") int companyId,
                                            @Query("page") int pageNumber);
}
