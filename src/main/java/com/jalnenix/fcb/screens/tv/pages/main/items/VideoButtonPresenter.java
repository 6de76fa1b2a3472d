/*
 * Row presenter for a single play button row. It inflates the button layout, makes the button
 * pulse and turn fully opaque while focused, and forwards clicks to the OnRowControlClickListener
 * given at construction. Selecting the row moves focus onto the button, and deselecting clears it.
 * startAnimationWithText changes the label and animates the layout to the expanded constraints,
 * acting only on the holder this presenter created last.
 */
package com.jalnenix.fcb.screens.tv.pages.main.items;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.leanback.widget.RowPresenter;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.tv.pages.video.listener.OnRowControlClickListener;
import com.jalnenix.fcb.views.LocalizedTextView;

public class VideoButtonPresenter extends RowPresenter {

    /**
     * Holds the most recently created holder; startAnimationWithText works on this one alone.
     */
    private VideoButtonViewHolder viewHolder;
    /**
     * Needed to load the pulse animation and to clone the expanded constraint set.
     */
    private Context context;
    private OnRowControlClickListener videoButtonClickListener;

    public VideoButtonPresenter(@NonNull OnRowControlClickListener videoButtonClickListener, @NonNull Context context) {
        this.videoButtonClickListener = videoButtonClickListener;
        this.context = context;
        // Disables the row's select effect, so the button's own focus alpha alone decides its
        // look.
        setSelectEffectEnabled(false);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        View cardView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_video_button, parent, false);
        viewHolder = new VideoButtonViewHolder(cardView);
        return viewHolder;
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);

        if (holder instanceof VideoButtonViewHolder) {
            VideoButtonViewHolder viewHolder = (VideoButtonViewHolder) holder;

            // A new animation per bind; the focus listener captures it, so the same instance is
            // started on focus and cancelled on blur.
            final Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulse);

            // Setting listeners replaces the previous ones, so rebinding a recycled holder does
            // not stack handlers.
            viewHolder.playButton.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    viewHolder.playButton.startAnimation(animation);
                    viewHolder.playButton.setAlpha(1.0f);
                    viewHolder.playButtonText.setAlpha(1.0f);
                } else {
                    animation.cancel();
                    // While unfocused, the button and its label drop to half opacity; gaining
                    // focus restores 1.0.
                    viewHolder.playButton.setAlpha(0.5f);
                    viewHolder.playButtonText.setAlpha(0.5f);
                }
            });

            viewHolder.playButton.setOnClickListener(v -> videoButtonClickListener.onRowControlPlayPauseClicked());
        }
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
        super.onRowViewSelected(holder, selected);

        if (holder instanceof VideoButtonViewHolder) {
            VideoButtonViewHolder viewHolder = (VideoButtonViewHolder) holder;
            if (selected) {
                // Focus is requested in a posted runnable that runs after the current selection
                // callback, not during it.
                new Handler().post(() -> viewHolder.playButton.requestFocus());
            } else {
                viewHolder.playButton.clearFocus();
            }
        }
    }

    public class VideoButtonViewHolder extends RowPresenter.ViewHolder {
        private ConstraintLayout layout;
        private View playButton;
        private LocalizedTextView playButtonText;

        VideoButtonViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.constraintLayoutPlayButton);
            playButton = layout.findViewById(R.id.playButton);
            playButtonText = layout.findViewById(R.id.playButtonText);
        }
    }

    /**
     * createRowViewHolder must have run first; otherwise viewHolder is null and this call throws.
     */
    public void startAnimationWithText(String text) {
        viewHolder.playButtonText.setText(text);
        startAnimation(viewHolder.layout);
    }

    private void startAnimation(@NonNull ConstraintLayout layout) {
        ConstraintSet constraintSet = new ConstraintSet();
        // The constraints are cloned from the tv_playbutton_expanded layout, whose views must
        // share ids with the target layout for applyTo to move them.
        constraintSet.clone(context, R.layout.tv_playbutton_expanded);

        Transition transition = new ChangeBounds();
        transition.setDuration(400);

        // beginDelayedTransition must come before applyTo so the bounds change is captured and
        // animated over 400 ms.
        TransitionManager.beginDelayedTransition(layout, transition);
        constraintSet.applyTo(layout);
    }
}
