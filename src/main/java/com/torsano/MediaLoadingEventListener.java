/*
 * Callback that receives each media loading event the result receivers unpack.
 */
package com.torsano;

import org.jetbrains.annotations.NotNull;

public interface MediaLoadingEventListener {
    @NotNull
    MediaLoadingEventCompanion Companion = MediaLoadingEventCompanion.INSTANCE;

    void onEvent(MediaLoadingEvent2 event);
}
