package de.dradatec.miasanmia.magazine.data.download;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the kiosk's dates: ISO-8601 text with or without zone, or milliseconds since the epoch
 * (as the saved kiosk holds them after a round trip through Gson).
 */
public class DateTypeDeserializer implements JsonDeserializer<Date> {

    private static final String[] FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
            "MMM d, yyyy h:mm:ss a"
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        String text = json.getAsString();
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        for (String format : FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(text);
            } catch (ParseException ignored) {
            }
        }
        throw new JsonParseException("Unparseable date: " + text);
    }
}
