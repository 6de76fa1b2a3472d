/*
 * Package-private wrappers that pass each tag and message straight to Android's Log.
 */
package ai.dravilor.visionskills;

import android.util.Log;

/** @internal */
final class VSLog {
    private VSLog() {
    }

    static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
