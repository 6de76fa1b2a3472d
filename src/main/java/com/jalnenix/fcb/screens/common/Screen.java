/*
 * Describes a navigable screen by its title, its optional fragment arguments and the fragment
 * class to show.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Screen {

    @NonNull
    String getTitle();

    @Nullable
    Bundle getFragmentArgs();

    @NonNull
    Class getFragmentClass();
}
