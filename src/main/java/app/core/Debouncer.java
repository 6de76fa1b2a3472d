package app.core;

import android.os.Handler;

/**
 * Provides a simple debounce mechanism to delay execution of the last task until a period of inactivity.
 * <p>
 * It uses a {@link Handler} to post delayed tasks. If a new task is submitted before the delay,
 * the previous task is canceled.
 */
public final class Debouncer {
    public final Handler handler;
    public Runnable pendingTask;

    /**
     * Constructor requires a Handler instance.
     */
    public Debouncer(Handler handler) {
        this.handler = handler;
    }

    /**
     * Schedule or reschedule a debounced task.
     * The task will only execute after a 100ms delay if no new tasks are scheduled meanwhile.
     *
     * @param cacheAndSendTask The runnable to execute after debounce delay.
     */
    public final void schedule(final Runnable cacheAndSendTask) {
        pendingTask = cacheAndSendTask;
        // Passing null removes every pending callback and message on this handler, so the earlier
        // delayed run is dropped and only the latest task fires 100 ms after the last call.
        // Anything else posted to the same handler is dropped too.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (pendingTask != null) {
                cacheAndSendTask.run();
                pendingTask = null;
            }
        }, 100);
    }
}
