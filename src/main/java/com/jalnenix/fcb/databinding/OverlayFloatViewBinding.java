/*
 * Binds the overlay_float_view layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up five child views by id, reuses the root as layoutFloat, and builds
 * the binding only when every lookup succeeds. A missing child stops construction with a
 * NullPointerException naming the absent id, so callers get either a fully populated binding or
 * none.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class OverlayFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogoGuest;

  @NonNull
  public final ImageView ivLogoHome;

  /**
   * Holds the same object as the root, because bind casts the root to FrameLayout instead of
   * looking up a child; a root of another type fails that cast with ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutFloat;

  @NonNull
  public final TextView tvGoalGuest;

  @NonNull
  public final TextView tvGoalHome;

  @NonNull
  public final TextView tvTime;

  private OverlayFloatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogoGuest,
      @NonNull ImageView ivLogoHome, @NonNull FrameLayout layoutFloat,
      @NonNull TextView tvGoalGuest, @NonNull TextView tvGoalHome, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogoGuest = ivLogoGuest;
    this.ivLogoHome = ivLogoHome;
    this.layoutFloat = layoutFloat;
    this.tvGoalGuest = tvGoalGuest;
    this.tvGoalHome = tvGoalHome;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent, while attachment, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.overlay_float_view, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayFloatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported below.
    int id;
    missingId: {
      id = R.id.ivLogoGuest;
      ImageView ivLogoGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGuest == null) {
        break missingId;
      }

      id = R.id.ivLogoHome;
      ImageView ivLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHome == null) {
        break missingId;
      }

      FrameLayout layoutFloat = (FrameLayout) rootView;

      id = R.id.tvGoalGuest;
      TextView tvGoalGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalGuest == null) {
        break missingId;
      }

      id = R.id.tvGoalHome;
      TextView tvGoalHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalHome == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new OverlayFloatViewBinding((FrameLayout) rootView, ivLogoGuest, ivLogoHome,
          layoutFloat, tvGoalGuest, tvGoalHome, tvTime);
    }
    // getResourceName turns the id left in id into its full resource name. For example, if
    // ivLogoHome is missing, control breaks out with id equal to R.id.ivLogoHome, so the message
    // ends with that view's package:id/ivLogoHome name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
