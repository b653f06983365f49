/*
 * One page of notifications: the Count and Next numbers plus the Notifications list. It has the
 * same shape as ActivityPageResponse, but with Notification items.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;
import pl.zennoro.mobile.notification.Notification;

import java.util.List;

public class NotificationPageResponse {
    @SerializedName("Count")
    public final int count;
    @SerializedName("Next")
    public final int next;
    @SerializedName("Notifications")
    public final List<Notification> notifications;

    public NotificationPageResponse(int count, int next, List<Notification> notifications) {
        this.count = count;
        this.next = next;
        this.notifications = notifications;
    }
}
