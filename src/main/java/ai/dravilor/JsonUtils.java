package ai.dravilor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

class JsonUtils {
    /**
     * Reads the whole stream as UTF-8 and parses it as one JSON object; the caller still owns and
     * closes the stream.
     */
    static JSONObject loadJson(InputStream inputStream) {
        try {
            return new JSONObject(new String(IOUtils.readAllBytes(inputStream), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
