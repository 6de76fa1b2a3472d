/*
 * Plain holder of a screen's title, the fragment class to show and optional arguments for that
 * fragment.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class DefaultScreen implements Screen {

    @NonNull
    private String title;
    @NonNull
    private final Class<? extends Fragment> fragmentClass;
    @Nullable
    private Bundle fragmentArgs;

    public DefaultScreen(@NonNull String title, @NonNull Class<? extends Fragment> fragmentClass) {
        // Passes null arguments, so getFragmentArgs returns null for screens built this way.
        this(title, fragmentClass, null);
    }

    public DefaultScreen(@NonNull String title, @NonNull Class<? extends Fragment> fragmentClass, @Nullable Bundle fragmentArgs) {
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.fragmentArgs = fragmentArgs;
    }

    @Override
    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    @Override
    @Nullable
    public Bundle getFragmentArgs() {
        return fragmentArgs;
    }

}
