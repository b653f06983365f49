package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import pl.zennoro.mobile.notification.Notification;

/**
 * Parcelable notification. The int sits between title and message in the stream, so the read and
 * write order must stay identical.
 */
public class NotificationDto implements Parcelable {
    public final String title;
    public final int notificationType;
    public final String message;
    public final String imageUrl;
    public final String createdAt;

    public NotificationDto(Parcel in) {
        title = in.readString();
        notificationType = in.readInt();
        message = in.readString();
        imageUrl = in.readString();
        createdAt = in.readString();
    }

    /**
     * Requires a non-null notification.
     */
    public NotificationDto(final Notification notification) {
        title = notification.id;
        notificationType = notification.type;
        message = notification.title;
        imageUrl = notification.content;
        createdAt = notification.formattedDate;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(notificationType);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(createdAt);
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
