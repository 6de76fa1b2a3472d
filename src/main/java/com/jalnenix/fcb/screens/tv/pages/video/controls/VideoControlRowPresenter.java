/*
 * Leanback row presenter that builds a control row with a time label, a seek bar, and
 * fast-forward, rewind and play/pause buttons. The ViewHolder stores its view references on the
 * presenter itself, so the presenter drives one row at a time and a newer holder overwrites the
 * older references. Button clicks go to the OnRowControlClickListener; play/pause first flips its
 * own icon and activated state. Selecting the row moves focus to play/pause, and progress and time
 * updates are ignored until a holder exists.
 */
package com.jalnenix.fcb.screens.tv.pages.video.controls;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.leanback.widget.RowPresenter;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.tv.pages.video.listener.OnRowControlClickListener;

import timber.log.Timber;

/**
 * Presenter for row with video play/pause, fast forward and fast rewind controls for Android TV
 */
public class VideoControlRowPresenter extends RowPresenter
{
    /**
     * Receives all three button clicks; it gets no arguments, so it must keep track of whether
     * playback is running.
     */
    private OnRowControlClickListener videoButtonClickListener;

    private TextView tvVideoTime;
    private AppCompatSeekBar tvSeekbar;
    private View fastForward;
    private View fastRewind;
    private View playPause;

    public VideoControlRowPresenter(OnRowControlClickListener listener)
    {
        this.videoButtonClickListener = listener;
    }

    @Override
    protected ViewHolder createRowViewHolder(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View videoControlsView = inflater.inflate(R.layout.tv_video_controls, parent, false);
        return new ViewHolder(videoControlsView);
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected)
    {
        super.onRowViewSelected(holder, selected);
        Timber.d("VideoControlRowPresenter ==> onRowViewSelected() -> selected=" + selected);
        if (selected)
        {
            // Posting to a Handler on the current looper delays the focus change until this
            // selection callback has returned, instead of requesting focus while leanback is still
            // handling selection.
            new Handler().post(() -> {
                fastForward.clearFocus();
                fastRewind.clearFocus();
                playPause.requestFocus();
            });
        }
        else
        {
            // On deselection focus is cleared at once on all three buttons, with no posting.
            fastForward.clearFocus();
            fastRewind.clearFocus();
            playPause.clearFocus();
        }
    }

    /**
     * Each focus gain restarts the pulse animation on the view, and focus loss cancels it; each
     * view gets its own Animation instance.
     */
    private void setFocusAnimation(Context context, View destView)
    {
        Animation pulse = AnimationUtils.loadAnimation(context, R.anim.pulse);

        destView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
            {
                destView.startAnimation(pulse);
            }
            else
            {
                pulse.cancel();
            }
        });
    }

    public void onProgress(int progress)
    {
        // tvSeekbar stays null until a ViewHolder has been built, so early progress updates are
        // dropped.
        if (tvSeekbar != null)
        {
            tvSeekbar.setProgress(progress);
        }
    }

    public void onTimeTick(String time)
    {
        if (tvVideoTime != null)
        {
            tvVideoTime.setText(time);
        }
    }

    /**
     * Sets the pause state without calling the listener, unlike togglePlayButton.
     */
    public void showPauseButton()
    {
        playPause.setBackgroundResource(R.drawable.tv_pause_selector);
        playPause.setActivated(true);
    }

    public void togglePlayButton()
    {
        // "activated" marks the playing state. For example, activated true shows the pause icon; a
        // click switches it to the play icon with activated false, and a second click switches it
        // back.
        if (playPause.isActivated())
        {
            playPause.setBackgroundResource(R.drawable.tv_play_selector);
            playPause.setActivated(false);
        }
        else
        {
            playPause.setBackgroundResource(R.drawable.tv_pause_selector);
            playPause.setActivated(true);
        }
        // The listener is called after the icon flips, and this happens in both directions.
        videoButtonClickListener.onRowControlPlayPauseClicked();
    }

    public void focusPlayButton()
    {
        // Uses the same deferred focus as row selection, so the order of clearFocus and
        // requestFocus is the same.
        new Handler().post(() -> {
            fastForward.clearFocus();
            fastRewind.clearFocus();
            playPause.requestFocus();
        });
    }

    public final class ViewHolder extends RowPresenter.ViewHolder
    {
        public ViewHolder(View view)
        {
            super(view);

            // Turns off the row's select dimming effect; this runs on every holder construction.
            VideoControlRowPresenter.this.setSelectEffectEnabled(false);

            // These lookups assign the outer presenter's fields, not fields of the holder.
            tvVideoTime = (TextView) view.findViewById(R.id.tvVideoTime);
            tvSeekbar = (AppCompatSeekBar) view.findViewById(R.id.tvSeekbar);

            fastForward = view.findViewById(R.id.tvFastForward);
            fastRewind = view.findViewById(R.id.tvFastRewind);

            playPause = view.findViewById(R.id.tvPlayPause);

            setFocusAnimation(view.getContext(), fastForward);
            setFocusAnimation(view.getContext(), fastRewind);
            setFocusAnimation(view.getContext(), playPause);

            fastForward.setOnClickListener(v -> videoButtonClickListener.onRowControlFastForwardClicked());
            fastRewind.setOnClickListener(v -> videoButtonClickListener.onRowControlFastRewindClicked());
            // Play/pause goes through togglePlayButton so that the icon state and the listener
            // call stay in step.
            playPause.setOnClickListener(v -> VideoControlRowPresenter.this.togglePlayButton());
        }
    }
}
