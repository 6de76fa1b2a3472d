/*
 * Holds the two required views of the TV video player fragment layout, a progress bar and a frame
 * container, for typed access. The inflate methods inflate that layout and pass its root to bind.
 * bind looks up both children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class MiasanmiaFragmentVideoPlayerTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvProgress;

  @NonNull
  public final FrameLayout videoPlayerView;

  private MiasanmiaFragmentVideoPlayerTvBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvProgress, @NonNull FrameLayout videoPlayerView) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiasanmiaFragmentVideoPlayerTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiasanmiaFragmentVideoPlayerTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as the activity binding: the parent only supplies layout params, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.miasanmia_fragment_video_player_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiasanmiaFragmentVideoPlayerTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The order only affects the error: if both views are missing, the message names
      // tv_progress, because its lookup runs first.
      id = R.id.tv_progress;
      ProgressBar tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      FrameLayout videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so binding a root of another class
      // throws ClassCastException here, after both lookups succeed.
      return new MiasanmiaFragmentVideoPlayerTvBinding((RelativeLayout) rootView, tvProgress,
          videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
