/*
 * Inflates fragment_matchday_container and binds seven views below its ConstraintLayout root, plus
 * the root itself as containerBackground. bind checks the ids in a fixed order, from btnClose
 * through widgetScroll, and gives up at the first one that is absent. Restoring one missing id can
 * therefore expose the next. The holder keeps every reference final, and callers reach the tree
 * through getRoot and its parts through the public fields.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentMatchdayContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final AppCompatImageView clBall;

  /**
   * Same object as rootView, set in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerBackground;

  @NonNull
  public final FragmentContainerView stickyContainer;

  @NonNull
  public final LinearLayoutCompat widgetContainer;

  @NonNull
  public final ProgressBar widgetProgress;

  @NonNull
  public final NestedScrollView widgetScroll;

  private FragmentMatchdayContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnRefresh,
      @NonNull AppCompatImageView clBall, @NonNull ConstraintLayout containerBackground,
      @NonNull FragmentContainerView stickyContainer,
      @NonNull LinearLayoutCompat widgetContainer, @NonNull ProgressBar widgetProgress,
      @NonNull NestedScrollView widgetScroll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.clBall = clBall;
    this.containerBackground = containerBackground;
    this.stickyContainer = stickyContainer;
    this.widgetContainer = widgetContainer;
    this.widgetProgress = widgetProgress;
    this.widgetScroll = widgetScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchdayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchdayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's ConstraintLayout rather than parent, which
    // bind needs. attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matchday_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchdayContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.clBall;
      // A view with this id that is not an AppCompatImageView fails the assignment with
      // ClassCastException rather than with the missing-view exception.
      AppCompatImageView clBall = ViewBindings.findChildViewById(rootView, id);
      if (clBall == null) {
        break missingId;
      }

      // The background is the root itself, taken by a cast between the lookups. The cast never
      // sets id, so a root of the wrong class throws ClassCastException here, while an id missing
      // after this point still reports its own name.
      ConstraintLayout containerBackground = (ConstraintLayout) rootView;

      id = R.id.stickyContainer;
      FragmentContainerView stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.widgetContainer;
      LinearLayoutCompat widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.widgetProgress;
      ProgressBar widgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgress == null) {
        break missingId;
      }

      id = R.id.widgetScroll;
      // Each id is searched through all descendants, so widgetContainer and widgetProgress can sit
      // inside widgetScroll and still resolve.
      NestedScrollView widgetScroll = ViewBindings.findChildViewById(rootView, id);
      if (widgetScroll == null) {
        break missingId;
      }

      return new FragmentMatchdayContainerBinding((ConstraintLayout) rootView, btnClose, btnRefresh,
          clBall, containerBackground, stickyContainer, widgetContainer, widgetProgress,
          widgetScroll);
    }
    // Example: if the layout has btnClose and btnRefresh but no clBall, id was last set to
    // R.id.clBall, so the message ends with package:id/clBall and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
