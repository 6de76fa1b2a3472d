// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package app.sender;

import app.core.SdkUtils;
import com.evsatec.collect.models.EventsWrapper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Sends the identity fingerprint and event batches to the collector; answers the HTTP status. */
public final class FingerprintSender {
    private static final int TIMEOUT_MS = 15000;

    public int sendFingerprint(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    public int sendEvents(EventsWrapper events, String url) throws IOException {
        byte[] body = SdkUtils.createGson().toJson(events).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
