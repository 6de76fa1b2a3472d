/*
 * Binds the views of a video playback control layout to typed fields: its buttons, its time texts
 * and a DefaultTimeBar from the imported ExoPlayer UI package. The inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind resolves all six children in a
 * fixed order and throws on the first absent one. Callers get either a binding with every field
 * non-null or an exception naming the missing id. The root is reached only through getRoot.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.android.exoplayer2.ui.DefaultTimeBar;
import com.jalnenix.fcb.R;

public final class AssetVideoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final TextView kexoDuration;

  @NonNull
  public final ImageButton kexoPause;

  @NonNull
  public final ImageButton kexoPlay;

  @NonNull
  public final TextView kexoPosition;

  @NonNull
  public final DefaultTimeBar kexoProgress;

  private AssetVideoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fullscreenButton, @NonNull TextView kexoDuration,
      @NonNull ImageButton kexoPause, @NonNull ImageButton kexoPlay,
      @NonNull TextView kexoPosition, @NonNull DefaultTimeBar kexoProgress) {
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.kexoDuration = kexoDuration;
    this.kexoPause = kexoPause;
    this.kexoPlay = kexoPlay;
    this.kexoPosition = kexoPosition;
    this.kexoProgress = kexoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetVideoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetVideoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.asset_video_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetVideoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fullscreenButton;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      // The field name is camel-cased from the id, so kexo_duration becomes kexoDuration, but the
      // lookup still uses the underscore id.
      id = R.id.kexo_duration;
      TextView kexoDuration = ViewBindings.findChildViewById(rootView, id);
      if (kexoDuration == null) {
        break missingId;
      }

      id = R.id.kexo_pause;
      ImageButton kexoPause = ViewBindings.findChildViewById(rootView, id);
      if (kexoPause == null) {
        break missingId;
      }

      // Play and pause are looked up as separate views, and both must exist in the layout or bind
      // throws.
      id = R.id.kexo_play;
      ImageButton kexoPlay = ViewBindings.findChildViewById(rootView, id);
      if (kexoPlay == null) {
        break missingId;
      }

      id = R.id.kexo_position;
      TextView kexoPosition = ViewBindings.findChildViewById(rootView, id);
      if (kexoPosition == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of returning null.
      id = R.id.kexo_progress;
      DefaultTimeBar kexoProgress = ViewBindings.findChildViewById(rootView, id);
      if (kexoProgress == null) {
        break missingId;
      }

      // No bound view here is the root itself, so the root is only cast for getRoot. A root that
      // is not a ConstraintLayout throws ClassCastException, but only after all six lookups
      // succeed.
      return new AssetVideoPlaybackControlViewBinding((ConstraintLayout) rootView, fullscreenButton,
          kexoDuration, kexoPause, kexoPlay, kexoPosition, kexoProgress);
    }
    // Example message: "Missing required view with ID: com.jalnenix.fcb:id/kexo_pause".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
