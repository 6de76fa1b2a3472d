package app.core;

import android.util.Log;

/**
 * Utility class for SDK logs.
 */
public final class Logger {

    public static boolean enabled = true;
    public static final String TAG = "Evsatec";


    /**
     * Log at info-level.
     *
     * @param message Message to log (can be a format string).
     * @param data    Arguments for the format string.
     */
    public static void logInfo(String message, Object... data) {

        // Only info output obeys the enabled flag. Warnings, errors and hash errors are always
        // written.
        if (enabled) {
            // With no arguments the message is logged as is, so a literal '%' in it never reaches
            // String.format.
            if (data.length > 0)
                Log.println(Log.INFO, TAG, String.format(message, data));
            else
                Log.println(Log.INFO, TAG, message);
        }
    }

    /**
     * Log at error-level.
     *
     * @param e Exception to log.
     */
    public static void logError(Throwable e) {
        Log.e(TAG, "", e);
    }

    /**
     * Log at warn-level.
     *
     * @param message Message to log (can be a format string).
     * @param data    Arguments for the format string.
     */

    public static void logWarning(String message, Object... data) {

        // The same rule applies here: only messages with arguments go through String.format.
        if (data.length > 0)
            Log.w(TAG, String.format(message, data));
        else
            Log.w(TAG, message);
    }

    public static void logHashError() {
        Log.e(TAG, "Cannot transform hashed identities.");
    }

}
