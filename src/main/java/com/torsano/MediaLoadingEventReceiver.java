/*
 * Turns ResultReceiver callbacks into listener calls. A result with the event code and a non-null
 * Bundle has its event read from the "media_loading_event_listener" key and passed to the
 * listener; every other result is ignored. The Handler given to the constructor decides which
 * thread runs onReceiveResult, and so which thread runs the listener.
 */
package com.torsano;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.core.os.BundleCompat;

public final class MediaLoadingEventReceiver extends ResultReceiver {
    public final MediaLoadingEventListener listener;

    public MediaLoadingEventReceiver(MediaLoadingEventListener listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Result code 1002 carries a media loading event in the bundle
        if (resultCode == 1002 && resultData != null) {
            Parcelable evt = BundleCompat.getParcelable(resultData, "media_loading_event_listener",
                    MediaLoadingEvent2.class);
            // A matching code without the event is treated as a broken contract and throws, rather
            // than being skipped.
            if (evt == null) {
                throw new IllegalStateException(
                        "Missing parcelable type:" + MediaLoadingEvent2.class.getSimpleName()
                                + " for key: media_loading_event_listener");
            }

            listener.onEvent((MediaLoadingEvent2) evt);
        }
    }
}
