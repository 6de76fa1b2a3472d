/*
 * Holds typed references to the views of the tv_video_controls layout, so callers don't need
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up seven required children by ID and passes them, with the FrameLayout root, to the
 * private constructor. If a child can't be found, binding stops with an exception naming its ID
 * rather than returning a partly filled object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class TvVideoControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout tvControlBar;

  @NonNull
  public final LocalizedTextView tvFastForward;

  @NonNull
  public final LocalizedTextView tvFastRewind;

  @NonNull
  public final ImageButton tvPlayPause;

  @NonNull
  public final AppCompatSeekBar tvSeekbar;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final LinearLayout videoControlsLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private TvVideoControlsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout tvControlBar, @NonNull LocalizedTextView tvFastForward,
      @NonNull LocalizedTextView tvFastRewind, @NonNull ImageButton tvPlayPause,
      @NonNull AppCompatSeekBar tvSeekbar, @NonNull TextView tvVideoTime,
      @NonNull LinearLayout videoControlsLayout) {
    this.rootView = rootView;
    this.tvControlBar = tvControlBar;
    this.tvFastForward = tvFastForward;
    this.tvFastRewind = tvFastRewind;
    this.tvPlayPause = tvPlayPause;
    this.tvSeekbar = tvSeekbar;
    this.tvVideoTime = tvVideoTime;
    this.videoControlsLayout = videoControlsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static TvVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout params, but attachToRoot is false so
    // the call returns the layout root itself. Attaching happens separately below.
    View root = inflater.inflate(R.layout.tv_video_controls, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvVideoControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the result. A break therefore leaves id naming
    // the first child that wasn't found, in the listed order.
    missingId: {
      id = R.id.tvControlBar;
      RelativeLayout tvControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvControlBar == null) {
        break missingId;
      }

      id = R.id.tvFastForward;
      LocalizedTextView tvFastForward = ViewBindings.findChildViewById(rootView, id);
      if (tvFastForward == null) {
        break missingId;
      }

      id = R.id.tvFastRewind;
      LocalizedTextView tvFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRewind == null) {
        break missingId;
      }

      id = R.id.tvPlayPause;
      ImageButton tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tvSeekbar;
      AppCompatSeekBar tvSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbar == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_controls_layout;
      LinearLayout videoControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlsLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new TvVideoControlsBinding((FrameLayout) rootView, tvControlBar, tvFastForward,
          tvFastRewind, tvPlayPause, tvSeekbar, tvVideoTime, videoControlsLayout);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
