/*
 * Hosts the TV grid screen: after the base injection and its own component injection, it keeps the
 * screen on, locks landscape orientation, inflates the grid layout and sets the window background
 * drawable.
 */
package com.jalnenix.fcb.screens.tv.pages.grid;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;

public class GridActivity extends FcbActivity
{
    @Override
    protected void inject() {
        // The base class injection runs first, and then this activity is passed to its own
        // component.
        super.inject();
        getActivityComponent().inject(this);
    }

    @Override
    protected void onSafeCreate(@Nullable Bundle savedInstanceState)
    {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_tv_grid);
        getWindow().setBackgroundDrawableResource(R.drawable.default_background);
    }

    @Override
    protected int getRouterContainerId()
    {
        // Returns 0 as the router container id for this screen.
        return 0;
    }
}
