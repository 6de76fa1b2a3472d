package app.core;

import java.util.HashMap;

/**
 * Represents the status of an operation with status and message keys.
 * <p>
 * Example JSON: { "status": "...", "message": "..." }
 */
@SuppressWarnings("serial")
public final class StatusResult extends HashMap<String, String> {
    /**
     * Both keys are always present; a null status or message is stored as a null value.
     */
    public StatusResult(String status, String message) {
        put("status", status);
        put("message", message);
    }
}
