/*
 * Converts a JSON string into a Joda DateTime for Gson, treating an empty string as a missing
 * date.
 */
package pl.zennoro.mobile.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import org.joda.time.DateTime;

public class DateDeserializer implements JsonDeserializer<DateTime> {
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateString = json.getAsString();
        // An empty string returns null instead of failing to parse; any other text goes to
        // DateTime.parse, which rejects formats it cannot read.
        if (dateString.length() == 0) {
            return null;
        }
        return DateTime.parse(dateString);
    }
}
