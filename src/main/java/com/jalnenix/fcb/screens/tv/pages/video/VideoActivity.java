/*
 * Opens a full-screen, landscape video screen on TV. show() packs the video uuid, server URL,
 * partner id and metadata into intent extras under the public key constants. On creation the
 * activity keeps the display awake and inflates the TV video layout. Key presses and back presses
 * go first to the fragment tagged "VIDEO_FRAGMENT_TAG", and the default handling runs only when
 * that fragment is absent, is not a VideoFragment, or returns false.
 */
package com.jalnenix.fcb.screens.tv.pages.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

/**
 * Activity for full screen video playing on Android TV
 */
public class VideoActivity extends FcbActivity
{
    public static final String VIDEO_UUID = "VIDEO_UUID";
    public static final String SERVER_URL_ARG = "SERVER_URL_ARG";
    public static final String PARTNER_ID_ARG = "PARTNER_ID_ARG";
    public static final String VIDEO_METADATA_ARG = "VIDEO_METADATA_ARG";

    /**
     * Each extra is stored under one of the key constants above, and the receiving code must read
     * it back with the same key; putExtra compiles for the metadata, so VideoMetadata is
     * Parcelable or Serializable.
     */
    public static void show(@NonNull Activity activity, @NonNull String videoUuid, @NonNull String serverUrl, @NonNull String partnerId, @NonNull
            VideoMetadata metadata)
    {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra(VIDEO_UUID, videoUuid);
        intent.putExtra(SERVER_URL_ARG, serverUrl);
        intent.putExtra(PARTNER_ID_ARG, partnerId);
        intent.putExtra(VIDEO_METADATA_ARG, metadata);
        activity.startActivity(intent);
    }

    @Override
    protected int getRouterContainerId()
    {
        return 0;
    }

    @Override
    protected void inject()
    {
        super.inject();
        // The base-class injection runs before the activity component injects this subclass's own
        // members.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onSafeCreate(@Nullable Bundle savedInstanceState)
    {
        // This flag stops the display from sleeping while this window is shown, so long playback
        // is not interrupted.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_tv_video);
        getWindow().setBackgroundDrawableResource(R.drawable.default_background);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // findFragmentByTag returns null when no fragment has this tag, and instanceof on null is
        // false, so the key then falls through to super.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VIDEO_FRAGMENT_TAG");
        if (fragment instanceof VideoFragment && ((VideoFragment) fragment).onKeyDown(keyCode, event))
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VIDEO_FRAGMENT_TAG");
        // A true result from the fragment means it consumed back, for example by closing its own
        // UI; otherwise the default back behaviour runs.
        if (fragment instanceof VideoFragment && ((VideoFragment) fragment).onBackPressed())
        {
            return;
        }
        super.onBackPressed();
    }
}
