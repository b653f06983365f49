/*
 * Moves a Notification's id, type, title, content and preformatted date string across a Parcel.
 * The Notification constructor copies the five fields unchanged. writeToParcel writes them as
 * string, int, string, string, string, and CREATOR passes the Parcel to the public Parcel
 * constructor, which reads them in that order.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import pl.zennoro.mobile.notification.Notification;

/**
 * Parcelable notification. The int sits between id and title in the stream, so the read and
 * write order must stay identical.
 */
public class NotificationDto implements Parcelable {
    public final String id;
    /**
     * type keeps the raw int from the Notification; this class gives its values no meaning of its
     * own.
     */
    public final int type;
    public final String title;
    public final String content;
    /**
     * This is already formatted text, so unlike NewsDto no date parsing happens here.
     */
    public final String formattedDate;

    public NotificationDto(Parcel in) {
        id = in.readString();
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        formattedDate = in.readString();
    }

    public NotificationDto(final Notification notification) {
        id = notification.id;
        type = notification.type;
        title = notification.title;
        content = notification.content;
        formattedDate = notification.formattedDate;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(formattedDate);
    }

    public static final Creator<NotificationDto> CREATOR = new Creator<NotificationDto>() {
        @Override public NotificationDto createFromParcel(Parcel in) {
            return new NotificationDto(in);
        }

        @Override public NotificationDto[] newArray(int size) {
            return new NotificationDto[size];
        }
    };
}
