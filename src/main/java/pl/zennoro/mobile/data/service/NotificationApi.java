/*
 * Retrofit endpoints for a company's notifications: a paged list, the count of unviewed ones, and
 * marking a selection as read or deleting it. Both writes post a NotificationRequest body with
 * companyID in the query.
 */
package pl.zennoro.mobile.data.service;

import rx.Observable;

import pl.zennoro.mobile.requests.NotificationRequest;
import pl.zennoro.mobile.responses.NotificationPageResponse;
import pl.zennoro.mobile.responses.NotificationStatusResponse;
import pl.zennoro.mobile.responses.UnviewedCount;
import pl.zennoro.mobile.responses.UnviewedCountResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationApi {
    @GET("Notification/NotificationsAsync")
    Observable<NotificationPageResponse> getNotifications(@Query("companyID") int companyId,
                                                 @Query("page") int pageNumber);

    @GET("Notification/CountNotViewedAsync")
    Observable<UnviewedCountResponse> getUnviewedCount(@Query("companyID") int companyId);

    /**
     * Returns an UnviewedCount, a different type from the UnviewedCountResponse that
     * getUnviewedCount returns.
     */
    @POST("Notification/ReadAsync")
    Observable<UnviewedCount> markAsRead(@Query("companyID") int companyId, @Body NotificationRequest request);

    @POST("Notification/DeleteAsync")
    Observable<NotificationStatusResponse> deleteNotifications(@Query("companyID") int companyId, @Body NotificationRequest request);
}
