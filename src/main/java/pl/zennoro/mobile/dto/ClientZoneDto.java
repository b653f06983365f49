/*
 * Parcelable holder for a client zone's id, name, address and description, so the zone can travel
 * inside an Android Parcel. writeToParcel writes the int first and then the three strings. The
 * protected constructor, reached through CREATOR, reads them back in that same order.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientZoneDto implements Parcelable {
    public final int zoneId;
    public final String name;
    public final String address;
    public final String description;

    public ClientZoneDto(final int zoneId, final String name, final String address, final String description) {
        this.zoneId = zoneId;
        this.name = name;
        this.address = address;
        this.description = description;
    }

    protected ClientZoneDto(Parcel in) {
        zoneId = in.readInt();
        name = in.readString();
        address = in.readString();
        description = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be added at the same position in the Parcel constructor, or every
     * following read shifts.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(zoneId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(description);
    }

    public static final Creator<ClientZoneDto> CREATOR = new Creator<ClientZoneDto>() {
        @Override public ClientZoneDto createFromParcel(Parcel in) {
            return new ClientZoneDto(in);
        }

        @Override public ClientZoneDto[] newArray(int size) {
            return new ClientZoneDto[size];
        }
    };
}
