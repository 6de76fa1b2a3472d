/*
 * Runs the TV video screen as one control row, with playback handed to a child player fragment.
 * That player is built from the hosting activity's intent extras: server URL, partner id and
 * metadata. Control-row clicks and media keys go through the same three handlers to the player.
 * The player reports progress, time text and playback start back into the control row presenter.
 * The player is first looked up by tag, so a recreated view reuses the fragment that is already
 * there instead of adding a second one.
 */
package com.jalnenix.fcb.screens.tv.pages.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Row;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.tv.pages.video.controls.VideoControlRowPresenter;
import com.jalnenix.fcb.screens.tv.pages.video.listener.OnRowControlClickListener;
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo;

import de.dradatec.miasanmia.kaltura.OnVideoStateListener;
import de.dradatec.miasanmia.kaltura.TvBackgroundVideoPlayerFragment;
import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import timber.log.Timber;

/**
 * Plays the video VideoActivity was started for behind one row of controls (play/pause, fast
 * forward, fast rewind).
 */
public class VideoFragment extends VideoBaseFragment implements OnRowControlClickListener, OnVideoStateListener
{
    private static final String PLAYER_FRAGMENT_TAG = "TV_PLAYER_FRAGMENT_TAG";

    /**
     * Set in onCreate. The player callbacks update it, and the play/pause handler toggles its
     * button.
     */
    private VideoControlRowPresenter controlRowPresenter;
    @Nullable
    private TvBackgroundVideoPlayerFragment playerFragment;

    @Override
    protected void inject()
    {
        getFcbActivity().getActivityComponent().inject(VideoFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        controlRowPresenter = new VideoControlRowPresenter(VideoFragment.this);
        ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(controlRowPresenter);
        // A single placeholder Row makes the adapter show exactly one control row.
        rowsAdapter.add(new Row());
        setAdapter(rowsAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the child fragment manager already holds the player under this tag, and
        // only the listener is set again below.
        playerFragment = (TvBackgroundVideoPlayerFragment) getChildFragmentManager().findFragmentByTag(PLAYER_FRAGMENT_TAG);
        if (playerFragment == null)
        {
            Intent intent = getActivity() != null ? getActivity().getIntent() : null;
            // Without an activity intent no player is created, and the listener is not set either.
            if (intent == null) return;

            VideoMetadata metadata = (VideoMetadata) intent.getSerializableExtra(VideoActivity.VIDEO_METADATA_ARG);
            int partnerId;
            try
            {
                // Integer.parseInt throws NumberFormatException for both a missing and a
                // non-numeric extra, so either case falls back to -1.
                partnerId = Integer.parseInt(intent.getStringExtra(VideoActivity.PARTNER_ID_ARG));
            }
            catch (NumberFormatException e)
            {
                partnerId = -1;
            }
            playerFragment = TvBackgroundVideoPlayerFragment.newInstance(
                    intent.getStringExtra(VideoActivity.SERVER_URL_ARG), partnerId, metadata, new TrackingInterfaceImplVideo());
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.video_surface_container, playerFragment, PLAYER_FRAGMENT_TAG)
                    .commit();
        }
        // Runs for both a newly created and a found player.
        playerFragment.setVideoListener(VideoFragment.this);
    }

    /**
     * Play, pause and play/pause keys all toggle through the same handler as the on-screen button.
     * Returns true for the media keys handled here and false for any other key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                onRowControlPlayPauseClicked();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                onRowControlFastForwardClicked();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                onRowControlFastRewindClicked();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onBackPressed()
    {
        // Back leaves the video; the activity finishes.
        return false;
    }

    @Override
    public void onRowControlPlayPauseClicked()
    {
        // The play button is toggled only when the player's onPlayPauseClicked returns non-null.
        if (playerFragment != null && playerFragment.onPlayPauseClicked() != null)
        {
            controlRowPresenter.togglePlayButton();
        }
    }

    @Override
    public void onRowControlFastForwardClicked()
    {
        // The boolean chooses the direction: true forward, false back.
        if (playerFragment != null) playerFragment.jump10SecondsInVideo(true);
    }

    @Override
    public void onRowControlFastRewindClicked()
    {
        if (playerFragment != null) playerFragment.jump10SecondsInVideo(false);
    }

    @Override
    public void onProgress(int total)
    {
        controlRowPresenter.onProgress(total);
    }

    @Override
    public void onTimeTick(String timeText)
    {
        controlRowPresenter.onTimeTick(timeText);
    }

    @Override
    public void onVideoStarted()
    {
        // On start the control switches to the pause icon and takes focus, so the remote's select
        // key acts on it.
        controlRowPresenter.showPauseButton();
        controlRowPresenter.focusPlayButton();
    }

    @Override
    public void onVideoFinished()
    {
        // The screen closes as soon as the video ends.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onError(String error)
    {
        // Errors are only logged; the screen stays open.
        Timber.e("VideoFragment: %s", error);
    }
}
