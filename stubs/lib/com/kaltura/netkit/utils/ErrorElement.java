// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.netkit.utils;

public class ErrorElement {
    private final String message;
    private final String code;

    public ErrorElement(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() { return message; }
    public String getCode() { return code; }
}
