// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

public class PKError {
    public final String message;
    public final Throwable exception;

    public PKError(String message, Throwable exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() { return message; }
}
