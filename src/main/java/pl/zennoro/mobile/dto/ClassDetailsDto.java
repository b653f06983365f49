package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import pl.zennoro.mobile.schedule.ClassSession;

/**
 * Parcelable snapshot of one class session. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them, or values shift into the wrong fields.
 */
public class ClassDetailsDto implements Parcelable {
    public final int type;
    public final String title;
    public final String room;
    public final String trainer;
    public final boolean cancelled;
    public final String startTime;
    public final String endTime;
    public final int capacity;
    public final long classId;
    public final int duration;

    public ClassDetailsDto(final long classId, final int capacity, final String endTime, final String startTime,
            final boolean cancelled, final String trainer, final String room, final String title, final int type,
            final int duration) {
        this.classId = classId;
        this.capacity = capacity;
        this.endTime = endTime;
        this.startTime = startTime;
        this.cancelled = cancelled;
        this.trainer = trainer;
        this.room = room;
        this.title = title;
        this.type = type;
        this.duration = duration;
    }

    /**
     * Requires a non-null response. Arguments bind by position in constructor order (classId,
     * capacity, endTime, startTime, cancelled, …), so reordering either side silently shifts
     * values.
     */
    public static ClassDetailsDto fromResponse(@NonNull final ClassSession response) {
        return new ClassDetailsDto(response.meetingId, response.duration, response.time,
                response.date, response.available, response.room, response.instructor,
                response.type, response.classId, response.waitListPosition);
    }

    /**
     * Mirrors writeToParcel field for field; any nonzero byte reads back as cancelled.
     */
    protected ClassDetailsDto(Parcel in) {
        type = in.readInt();
        title = in.readString();
        room = in.readString();
        trainer = in.readString();
        cancelled = in.readByte() != 0;
        startTime = in.readString();
        endTime = in.readString();
        capacity = in.readInt();
        classId = in.readLong();
        duration = in.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(room);
        dest.writeString(trainer);
        // Parcel has no boolean write here, so cancelled travels as 1 or 0.
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(capacity);
        dest.writeLong(classId);
        dest.writeInt(duration);
    }

    /**
     * Android finds this factory through the static field name CREATOR, so it must stay public and
     * keep that name.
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
