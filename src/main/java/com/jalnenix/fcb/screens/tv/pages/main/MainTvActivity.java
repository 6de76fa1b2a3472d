/*
 * TV start activity. createIntentForLaunch builds its intent and copies in any extras that are
 * given. onSafeCreate keeps the screen on, locks landscape, inflates the TV main layout and sets
 * the window background. inject lets the base class inject first, then injects this activity
 * through the activity component.
 */
package com.jalnenix.fcb.screens.tv.pages.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;

/**
 * The TV launcher's start page; its layout holds the MainTvFragment.
 */
public class MainTvActivity extends FcbActivity
{
    @NonNull
    public static Intent createIntentForLaunch(@NonNull Context context, @Nullable Bundle extras)
    {
        Intent intent = new Intent(context, MainTvActivity.class);
        if (extras != null)
        {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    protected void inject()
    {
        super.inject();
        getActivityComponent().inject(this);
    }

    @Override
    protected void onSafeCreate(@Nullable Bundle savedInstanceState)
    {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_tv_main);
        getWindow().setBackgroundDrawableResource(R.drawable.default_background);
    }

    @Override
    protected int getRouterContainerId()
    {
        // No router container is supplied; 0 is returned instead of a layout id.
        return 0;
    }
}
