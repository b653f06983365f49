/*
 * Carries one class session's details between Android components as a Parcelable. fromResponse
 * copies a ClassSession into the immutable fields, writeToParcel flattens them into a Parcel, and
 * CREATOR hands that Parcel to the protected constructor to rebuild the object. The parcel has no
 * field tags or lengths, so the ten values must be written and read in the same sequence: classId,
 * title, instructor, room, available, date, time, duration, meetingId, waitListPosition.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import pl.zennoro.mobile.schedule.ClassSession;

public class ClassDetailsDto implements Parcelable {
    public final int classId;
    public final String title;
    public final String instructor;
    public final String room;
    public final boolean available;
    public final String date;
    public final String time;
    public final int duration;
    /**
     * meetingId is the only long field, so it must be read with readLong to match writeLong; a
     * mismatched read would shift every later value in the parcel.
     */
    public final long meetingId;
    public final int waitListPosition;

    /**
     * This parameter order differs from both the field declaration order and the parcel order, so
     * none of the three sequences can be checked against another by eye.
     */
    public ClassDetailsDto(final long meetingId, final int duration, final String time, final String date,
            final boolean available, final String room, final String instructor, final String title, final int classId,
            final int waitListPosition) {
        this.meetingId = meetingId;
        this.duration = duration;
        this.time = time;
        this.date = date;
        this.available = available;
        this.room = room;
        this.instructor = instructor;
        this.title = title;
        this.classId = classId;
        this.waitListPosition = waitListPosition;
    }

    /**
     * Requires a non-null response. Arguments bind by position in constructor order (meetingId,
     * duration, time, date, available, …), so reordering either side silently shifts
     * values.
     */
    public static ClassDetailsDto fromResponse(@NonNull final ClassSession response) {
        return new ClassDetailsDto(response.meetingId, response.duration, response.time,
                response.date, response.available, response.room, response.instructor,
                response.type, response.classId, response.waitListPosition);
    }

    /**
     * Mirrors writeToParcel field for field; any nonzero byte reads back as available.
     */
    protected ClassDetailsDto(Parcel in) {
        classId = in.readInt();
        title = in.readString();
        instructor = in.readString();
        room = in.readString();
        available = in.readByte() != 0;
        date = in.readString();
        time = in.readString();
        duration = in.readInt();
        meetingId = in.readLong();
        waitListPosition = in.readInt();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classId);
        dest.writeString(title);
        dest.writeString(instructor);
        dest.writeString(room);
        // Parcel has no boolean write here, so available travels as 1 or 0.
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(date);
        dest.writeString(time);
        dest.writeInt(duration);
        dest.writeLong(meetingId);
        dest.writeInt(waitListPosition);
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray only allocates an
     * empty array for the framework to fill.
     */
    public static final Creator<ClassDetailsDto> CREATOR = new Creator<ClassDetailsDto>() {
        @Override public ClassDetailsDto createFromParcel(Parcel in) {
            return new ClassDetailsDto(in);
        }

        @Override public ClassDetailsDto[] newArray(int size) {
            return new ClassDetailsDto[size];
        }
    };
}
