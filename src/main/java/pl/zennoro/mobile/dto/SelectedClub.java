/*
 * Parcelable value for a chosen club: its id, name, address and city. The public constructor sets
 * the fields directly, and writeToParcel writes the int followed by the three strings. CREATOR
 * rebuilds the object through the protected Parcel constructor, which must read in exactly that
 * order.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedClub implements Parcelable {
    public final int clubId;
    public final String name;
    public final String address;
    public final String city;

    public SelectedClub(final int clubId, final String name, final String address, final String city) {
        this.clubId = clubId;
        this.name = name;
        this.address = address;
        this.city = city;
    }

    protected SelectedClub(Parcel in) {
        clubId = in.readInt();
        name = in.readString();
        address = in.readString();
        city = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The strings may be null, because Parcel.writeString accepts null and readString returns it
     * as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clubId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
    }

    public static final Creator<SelectedClub> CREATOR = new Creator<SelectedClub>() {
        @Override public SelectedClub createFromParcel(Parcel in) {
            return new SelectedClub(in);
        }

        @Override public SelectedClub[] newArray(int size) {
            return new SelectedClub[size];
        }
    };
}
