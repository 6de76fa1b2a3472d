/*
 * Binds the activity_kaltura_mia layout: its ConstraintLayout root, a guideline, a play/pause
 * button and a LinearLayout named playerRoot. bind fills three fields by ID lookup and takes the
 * fourth, activityMain, directly from the root view. It then constructs the binding or throws for
 * the first missing ID.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ActivityKalturaMiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field return the identical view.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button playPauseButton;

  @NonNull
  public final LinearLayout playerRoot;

  private ActivityKalturaMiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull Guideline guideline2,
      @NonNull Button playPauseButton, @NonNull LinearLayout playerRoot) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.guideline2 = guideline2;
    this.playPauseButton = playPauseButton;
    this.playerRoot = playerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKalturaMiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKalturaMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kaltura_mia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKalturaMiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens for activityMain, so it can never trigger the missing-ID exception. This
      // cast fails with ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // These IDs use underscores (play_pause_button, player_root) while the fields are camel
      // case; a thrown message reports the underscore resource name.
      id = R.id.play_pause_button;
      Button playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_root;
      LinearLayout playerRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerRoot == null) {
        break missingId;
      }

      return new ActivityKalturaMiaBinding((ConstraintLayout) rootView, activityMain, guideline2,
          playPauseButton, playerRoot);
    }
    // Here id can only be guideline2, play_pause_button or player_root, since activityMain is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
