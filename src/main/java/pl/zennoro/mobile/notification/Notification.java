/*
 * Holds one notification as read by Gson from JSON: its id, numeric type, title, content, display
 * date, read flag and friend id. The int constants list the values the numeric Type field can
 * take, so callers can branch on type by comparing it with them.
 */
package pl.zennoro.mobile.notification;

import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * Values of the numeric Type field; 1 and 2 are both club information.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    /**
     * Types 3 to 7 cover class information, important class information, and three kinds of friend
     * events.
     */
    public static final int TYPE_CLASS_INFO = 3;
    public static final int TYPE_IMPORTANT_CLASS_INFO = 4;
    public static final int TYPE_FRIEND_INVITATION = 5;
    public static final int TYPE_NEW_FRIEND = 6;
    public static final int TYPE_FRIEND_SIGNED_FOR_CLASS = 7;

    @SerializedName("Id")
    public final String id;

    /**
     * Compared against the TYPE_ constants above.
     */
    @SerializedName("Type")
    public final int type;

    @SerializedName("Title")
    public final String title;

    @SerializedName("Content")
    public final String content;

    /**
     * Kept as the received text and never parsed into a date here.
     */
    @SerializedName("FormattedDate")
    public final String formattedDate;

    @SerializedName("IsRead")
    public final boolean read;

    /**
     * Read from JSON as a string.
     */
    @SerializedName("FriendId")
    public final String friendId;

    public Notification(String id, int type, String title, String content, String formattedDate,
                        boolean read, String friendId) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.formattedDate = formattedDate;
        this.read = read;
        this.friendId = friendId;
    }
}
