/*
 * Extends the activity injector and restates its debug-screen overload; this adds no new method.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.screens.dev.DebugScreenFragment;

public interface BuildTypeActivityComponent extends ActivityComponent {

    @Override
    void inject(DebugScreenFragment fragment);

}
