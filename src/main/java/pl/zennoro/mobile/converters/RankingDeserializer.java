/*
 * Deserializes a flat JSON object into a Ranking. StatsReader pulls TimeInClub, Entries, Meetings,
 * From and To from the same object, and Text and Rank are read from beside those keys.
 */
package pl.zennoro.mobile.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import pl.zennoro.mobile.calendar.Ranking;
import pl.zennoro.mobile.calendar.ActivityStats;

import java.lang.reflect.Type;

/**
 * Builds a Ranking from one flat JSON object that holds the shared stats keys beside Text and
 * Rank.
 */
public class RankingDeserializer implements JsonDeserializer<Ranking> {
    /**
     * StatsReader has no fields, so it does no harm for each deserializer to hold its own
     * instance.
     */
    private final StatsReader stats = new StatsReader();

    @Override
    public Ranking deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();

        ActivityStats activityStats = stats.read(obj, context);
        String text = obj.get("Text").getAsString();
        int rank = obj.get("Rank").getAsInt();

        return new Ranking(text, rank, activityStats);
    }
}
