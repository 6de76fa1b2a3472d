/*
 * Base type for media loading events that travel as Parcelables in Bundles.
 */
package com.torsano;

import android.os.Parcelable;

public abstract class MediaLoadingEvent2 implements Parcelable {
}
