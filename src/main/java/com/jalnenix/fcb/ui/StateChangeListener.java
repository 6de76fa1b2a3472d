/*
 * Lets an adapter save its state as a Parcelable and restore it, possibly from null.
 */
package com.jalnenix.fcb.ui;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StateChangeListener {

    @NonNull
    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(@Nullable Parcelable state);
}
