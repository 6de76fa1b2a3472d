/*
 * Inflates or wraps the custom_exo_controller layout and binds its ConstraintLayout root with five
 * children: two TextViews, two ImageButtons and a Media3 DefaultTimeBar. bind resolves all five by
 * id before constructing, so a returned instance has every field non-null.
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
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CustomExoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * Must be a DefaultTimeBar or a subclass. A view of another class under exo_progress makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private CustomExoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFullscreen,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and handed to bind.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_exo_controller, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order duration, fullscreen, play_pause, position, progress, and id is set
    // before each. A break therefore reports the first missing one. For example, if exo_play_pause
    // and exo_progress are both absent, the message names exo_play_pause.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast fails with ClassCastException
      // if it is not a ConstraintLayout.
      return new CustomExoControllerBinding((ConstraintLayout) rootView, exoDuration, exoFullscreen,
          exoPlayPause, exoPosition, exoProgress);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
