/*
 * Carries one club's details through a Parcel: writeToParcel flattens the id and eight strings,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable club details for ClubDetailsActivity. Read and write orders must match.
 */
public class ClubDetailsDto implements Parcelable {
    public final int id;
    public final String name;
    public final String address;
    public final String city;
    public final String street;
    public final String website;
    public final String description;
    public final String backgroundUrl;
    public final String openingHours;

    public ClubDetailsDto(int id, String name, String address, String city, String street, String website,
                          String description, String backgroundUrl, String openingHours) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.city = city;
        this.street = street;
        this.website = website;
        this.description = description;
        this.backgroundUrl = backgroundUrl;
        this.openingHours = openingHours;
    }

    /**
     * Reads in the exact order writeToParcel writes, one int and then name through openingHours;
     * changing a field on one side only shifts every later value into the wrong field.
     */
    protected ClubDetailsDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        city = in.readString();
        street = in.readString();
        website = in.readString();
        description = in.readString();
        backgroundUrl = in.readString();
        openingHours = in.readString();
    }

    @Override public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null and readString gives it back, so any of these strings may be
        // null after a round trip.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(website);
        dest.writeString(description);
        dest.writeString(backgroundUrl);
        dest.writeString(openingHours);
    }

    /**
     * Android looks up this public static field by the name CREATOR when reading, so renaming it
     * breaks unparcelling.
     */
    public static final Creator<ClubDetailsDto> CREATOR = new Creator<ClubDetailsDto>() {
        @Override public ClubDetailsDto createFromParcel(Parcel in) {
            return new ClubDetailsDto(in);
        }

        @Override public ClubDetailsDto[] newArray(int size) {
            return new ClubDetailsDto[size];
        }
    };
}
