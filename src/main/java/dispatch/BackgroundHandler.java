/*
 * Handler whose messages run on the thread of the given looper.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

public class BackgroundHandler extends Handler {

    public BackgroundHandler(Looper looper) {
        super(looper);
    }
}
