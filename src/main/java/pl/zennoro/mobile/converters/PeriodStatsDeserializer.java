/*
 * Deserializes one JSON object into PeriodStats. StatsReader first reads the shared stats keys
 * from the top-level object. Each element of its PeriodValues array then becomes a PeriodValue
 * whose From and To are passed back through the Gson context, so the Gson instance's own DateTime
 * handling applies. The list is sorted by start before the PeriodStats is built.
 */
package pl.zennoro.mobile.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import pl.zennoro.mobile.calendar.PeriodStats;
import pl.zennoro.mobile.calendar.PeriodValue;
import pl.zennoro.mobile.calendar.ActivityStats;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

/**
 * Turns a JSON object into a PeriodStats: the shared stats plus a list of ranges taken from
 * PeriodValues.
 */
public class PeriodStatsDeserializer implements JsonDeserializer<PeriodStats> {
    /**
     * Joda's default comparator, which compares whole instants, both date and time.
     */
    private static final DateTimeComparator comparator = DateTimeComparator.getInstance();
    private final StatsReader stats = new StatsReader();

    private List<PeriodValue> readValues(JsonArray jsonArray, JsonDeserializationContext context) {
        List<PeriodValue> values = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            values.add(readValue(jsonArray.get(i).getAsJsonObject(), context));
        }

        // Sorting runs only after every element is read, so values come out in ascending start
        // order whatever order the array had. Collections.sort is stable, so elements with equal
        // starts keep their array order.
        sortValues(values);

        return values;
    }

    private PeriodValue readValue(JsonObject obj, JsonDeserializationContext context) {
        DateTime from = context.deserialize(obj.get("From"), DateTime.class);
        DateTime to = context.deserialize(obj.get("To"), DateTime.class);
        // A missing Value key makes obj.get return null, and getAsInt then throws a
        // NullPointerException.
        int value = obj.get("Value").getAsInt();

        return new PeriodValue(from, to, value);
    }

    private void sortValues(List<PeriodValue> values) {
        // Orders by each PeriodValue's start field, using the shared comparator.
        Collections.sort(values, (p1, p2) -> comparator.compare(p1.start, p2.start));
    }

    @Override
    public PeriodStats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();

        ActivityStats activityStats = stats.read(obj, context);
        // If the PeriodValues key is missing, getAsJsonArray returns null and readValues fails
        // when it calls size on it.
        List<PeriodValue> values = readValues(obj.getAsJsonArray("PeriodValues"), context);

        return new PeriodStats(values, activityStats);
    }
}
