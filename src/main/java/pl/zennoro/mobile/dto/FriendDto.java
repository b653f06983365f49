/*
 * Flattens a SocialUser into a Parcelable holding three strings: id, full name and profile photo
 * URL. The SocialUser constructor copies those fields as they are, and writeToParcel emits them in
 * that order. CREATOR then passes the Parcel to the public Parcel constructor, which reads them
 * back in the same order.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import pl.zennoro.mobile.social.SocialUser;

public class FriendDto implements Parcelable {
    public final String id;
    public final String fullName;
    public final String photoUrl;

    public FriendDto(Parcel in) {
        id = in.readString();
        fullName = in.readString();
        photoUrl = in.readString();
    }

    /**
     * user must be non-null; nothing else from SocialUser is kept.
     */
    public FriendDto(final SocialUser user) {
        id = user.id;
        fullName = user.fullName;
        photoUrl = user.profilePhotoUrl;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeString(photoUrl);
    }

    public static final Creator<FriendDto> CREATOR = new Creator<FriendDto>() {
        @Override public FriendDto createFromParcel(Parcel in) {
            return new FriendDto(in);
        }

        @Override public FriendDto[] newArray(int size) {
            return new FriendDto[size];
        }
    };
}
