/*
 * Request body with a mutable notification id. The no-argument constructor leaves the id null
 * until it is set.
 */
package pl.zennoro.mobile.requests;

public class NotificationRequest {
    @com.google.gson.annotations.SerializedName("NotificationID")
    public String notificationId;

    public NotificationRequest() {
    }

    public NotificationRequest(String notificationId) {
        this.notificationId = notificationId;
    }
}
