/*
 * Reads the stats keys shared by the period and ranking payloads from one JSON object into an
 * ActivityStats.
 */
package pl.zennoro.mobile.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import pl.zennoro.mobile.calendar.ActivityStats;
import org.joda.time.DateTime;

class StatsReader {
    ActivityStats read(JsonObject obj, JsonDeserializationContext context) {
        String timeInClub = obj.get("TimeInClub").getAsString();
        int entries = obj.get("Entries").getAsInt();
        int meetings = obj.get("Meetings").getAsInt();
        // From and To go through the context so that Gson's DateTime handling applies. A missing
        // numeric key makes getAsInt throw a NullPointerException.
        DateTime from = context.deserialize(obj.get("From"), DateTime.class);
        DateTime to = context.deserialize(obj.get("To"), DateTime.class);

        return new ActivityStats(from, to, entries, meetings, timeInClub);
    }
}
