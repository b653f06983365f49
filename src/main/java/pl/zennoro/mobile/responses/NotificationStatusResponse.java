/*
 * Mutable reply pairing an int notification id with a boolean Status.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;

public class NotificationStatusResponse {
    @SerializedName("NotificationID")
    public int notificationId;
    @SerializedName("Status")
    public boolean status;
}
