/*
 * Reads a ScheduledMeeting through a Gson instance whose DateTime adapter is DateDeserializer. ISO
 * local date-time text must become a DateTime with matching fields, and an empty string must yield
 * null.
 */
package pl.zennoro.mobile.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.junit.Test;

import pl.zennoro.mobile.meeting.ScheduledMeeting;

/** Server dates: ISO text becomes a DateTime, an empty string none. */
public class DateDeserializerTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateDeserializer()).create();

    @Test
    public void isoTextAndEmptyText() {
        ScheduledMeeting meeting = gson.fromJson("{\"Start\":\"2026-03-05T18:30:00\",\"End\":\"\"}", ScheduledMeeting.class);

        // Only year, month, hour and minute are compared: "2026-03-05T18:30:00" gives 2026, 3, 18
        // and 30.
        assertEquals(2026, meeting.start.getYear());
        assertEquals(3, meeting.start.getMonthOfYear());
        assertEquals(18, meeting.start.getHourOfDay());
        assertEquals(30, meeting.start.getMinuteOfHour());
        assertNull(meeting.end);
    }
}
