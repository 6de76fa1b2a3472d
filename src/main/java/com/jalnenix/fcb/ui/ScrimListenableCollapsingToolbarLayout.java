/*
 * Tells listeners when the collapsing toolbar's scrims switch between shown and hidden.
 * setScrimsShown passes through to the parent and notifies only on a change, so repeated calls
 * with the same value notify once.
 */
package com.jalnenix.fcb.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashSet;
import java.util.Set;

public class ScrimListenableCollapsingToolbarLayout extends CollapsingToolbarLayout {

    @NonNull
    private final Set<ScrimListener> scrimListeners = new HashSet<>();

    /**
     * Null until the first call, so the first setScrimsShown always notifies, whichever value it
     * passes.
     */
    @Nullable
    private Boolean wasScrimShown = null;

    public ScrimListenableCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
    }

    public ScrimListenableCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrimListenableCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrimListener(@NonNull ScrimListener scrimListener) {
        scrimListeners.add(scrimListener);
    }

    public void removeScrimListener(@NonNull ScrimListener scrimListener) {
        scrimListeners.remove(scrimListener);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);

        if (wasScrimShown == null || wasScrimShown != shown) {
            wasScrimShown = shown;
            for (ScrimListener scrimListener : scrimListeners) {
                scrimListener.onScrimShown(shown);
            }
        }
    }

    public interface ScrimListener {
        void onScrimShown(boolean isShown);
    }
}
