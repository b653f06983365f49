/*
 * Holds a staff member's name, description and photo URL, copied from a PersonInfo and passed as a
 * Parcelable. The name is the person's full name at copy time.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import pl.zennoro.mobile.response.model.PersonInfo;

/**
 * Parcelable staff member, shown by StaffActivity. Read and write orders must match.
 */
public class StaffMemberDto implements Parcelable {
    private final String name;
    public final String description;
    public final String imageUrl;

    /**
     * A null person throws NullPointerException.
     */
    public StaffMemberDto(PersonInfo person) {
        name = person.getFullName();
        description = person.description;
        imageUrl = person.photoUrl;
    }

    /**
     * Must read name, description and imageUrl in the order writeToParcel writes them.
     */
    protected StaffMemberDto(Parcel in) {
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    /**
     * Looked up by this exact name when the parcel is read.
     */
    public static final Creator<StaffMemberDto> CREATOR = new Creator<StaffMemberDto>() {
        @Override public StaffMemberDto createFromParcel(Parcel in) {
            return new StaffMemberDto(in);
        }

        @Override public StaffMemberDto[] newArray(int size) {
            return new StaffMemberDto[size];
        }
    };
}
