/*
 * Holds one shared instance, exposed as the listener interface's Companion constant.
 */
package com.torsano;

public final class MediaLoadingEventCompanion {
    public static final MediaLoadingEventCompanion INSTANCE = new MediaLoadingEventCompanion();
}
