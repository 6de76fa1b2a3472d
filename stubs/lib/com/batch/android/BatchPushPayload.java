/*
 * Accepts extras holding a "com.batch" string, then reads its "bp" object's "u" field, giving null
 * on any parse error.
 */
package com.batch.android;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Stand-in for the Batch push SDK's payload reader (see Batch): reads the big picture URL from the
 * "com.batch" JSON of the push extras.
 */
public class BatchPushPayload {

    @NonNull
    private final Bundle extras;

    private BatchPushPayload(@NonNull Bundle extras) {
        this.extras = extras;
    }

    @NonNull
    public static BatchPushPayload payloadFromReceiverExtras(@NonNull Bundle extras) throws BatchPushPayload.ParsingException {
        if (extras.getString("com.batch") == null) {
            throw new ParsingException("No Batch payload in the extras");
        }
        return new BatchPushPayload(extras);
    }

    @Nullable
    public String getBigPictureURL(@NonNull Context context) {
        try {
            JSONObject batch = new JSONObject(extras.getString("com.batch"));
            JSONObject bp = batch.optJSONObject("bp");
            return bp == null ? null : bp.optString("u", null);
        } catch (Exception e) {
            return null;
        }
    }

    public static class ParsingException extends Exception {
        public ParsingException(String message) {
            super(message);
        }
    }
}
