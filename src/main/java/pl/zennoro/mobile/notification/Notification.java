package pl.zennoro.mobile.notification;

import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * Expected values of the numeric Type field. Nothing here checks that type falls within 1–7.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;

    @SerializedName("Id")
    public final String id;

    @SerializedName("Type")
    public final int type;

    @SerializedName("Title")
    public final String title;

    @SerializedName("Content")
    public final String content;

    @SerializedName("FormattedDate")
    public final String formattedDate;

    @SerializedName("IsRead")
    public final boolean read;

    /**
     * Stays null when the JSON has no FriendId key.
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
