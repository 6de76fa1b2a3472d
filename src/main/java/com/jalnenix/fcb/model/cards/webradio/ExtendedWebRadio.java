/*
 * Immutable value that pairs a WebRadio with whether it is the one currently playing; create is
 * the only entry point and returns the Parcelable implementation.
 */
package com.jalnenix.fcb.model.cards.webradio;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;

@AutoValue
public abstract class ExtendedWebRadio implements Parcelable {

    public static ExtendedWebRadio create(WebRadio webRadio, boolean isPlaying){
        return new AutoValue_ExtendedWebRadio(webRadio, isPlaying);
    }

    public abstract WebRadio getWebRadio();

    public abstract boolean isPlaying();
}
