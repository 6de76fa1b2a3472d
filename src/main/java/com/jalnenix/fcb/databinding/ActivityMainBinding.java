/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to final fields for two
 * ComposeViews, two WindowInsetsFrameLayouts, a RelativeLayout and a CoordinatorLayout. bind
 * checks the children one at a time in a fixed order and returns a binding only when all six were
 * found. The drawerLayout field is the root cast, so it and getRoot() are the same instance. Both
 * inflate overloads inflate detached, optionally add the root to the given parent, and then call
 * bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView appMenu;

  @NonNull
  public final WindowInsetsFrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutWait;

  @NonNull
  public final ComposeView modalSheet;

  @NonNull
  public final WindowInsetsFrameLayout noConnectionFrame;

  @NonNull
  public final CoordinatorLayout sheetWrapper;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ComposeView appMenu,
      @NonNull WindowInsetsFrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout layoutWait, @NonNull ComposeView modalSheet,
      @NonNull WindowInsetsFrameLayout noConnectionFrame, @NonNull CoordinatorLayout sheetWrapper) {
    this.rootView = rootView;
    this.appMenu = appMenu;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.layoutWait = layoutWait;
    this.modalSheet = modalSheet;
    this.noConnectionFrame = noConnectionFrame;
    this.sheetWrapper = sheetWrapper;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call with id still
    // holding that lookup's resource id. The local missingId below shares the label's name without
    // clashing, since labels and variables are separate namespaces.
    missingId: {
      id = R.id.appMenu;
      ComposeView appMenu = ViewBindings.findChildViewById(rootView, id);
      if (appMenu == null) {
        break missingId;
      }

      id = R.id.content_frame;
      WindowInsetsFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, so this step cannot hit the missing-id
      // path. If the inflated root is not a DrawerLayout, the cast throws ClassCastException here,
      // after appMenu and contentFrame were already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutWait;
      RelativeLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.modalSheet;
      ComposeView modalSheet = ViewBindings.findChildViewById(rootView, id);
      if (modalSheet == null) {
        break missingId;
      }

      id = R.id.no_connection_frame;
      WindowInsetsFrameLayout noConnectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionFrame == null) {
        break missingId;
      }

      id = R.id.sheetWrapper;
      CoordinatorLayout sheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sheetWrapper == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appMenu, contentFrame, drawerLayout,
          layoutWait, modalSheet, noConnectionFrame, sheetWrapper);
    }
    // Only the first absent view is named, even if later ones are also missing, because the block
    // is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
