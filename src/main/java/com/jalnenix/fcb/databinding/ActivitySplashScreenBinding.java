/*
 * Binds the activity_splash_screen layout: a FrameLayout root, also exposed as
 * activitySplashScreenContainer, holding a ComposeView, a background ImageView and a ProgressBar.
 * bind casts the root first, then looks up cv_root, splash_background and splash_progress_bar in
 * that order. It throws NullPointerException naming the first one that is absent. Both inflate
 * overloads inflate detached, optionally attach to the parent, and delegate to bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySplashScreenContainer;

  @NonNull
  public final ComposeView cvRoot;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final ProgressBar splashProgressBar;

  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySplashScreenContainer, @NonNull ComposeView cvRoot,
      @NonNull ImageView splashBackground, @NonNull ProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.activitySplashScreenContainer = activitySplashScreenContainer;
    this.cvRoot = cvRoot;
    this.splashBackground = splashBackground;
    this.splashProgressBar = splashProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the return value, which bind needs; attaching
    // is done by addView instead, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the root instead of looking it up, so this field cannot be missing and is the same
      // object getRoot returns.
      FrameLayout activitySplashScreenContainer = (FrameLayout) rootView;

      id = R.id.cv_root;
      ComposeView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.splash_background;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splash_progress_bar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((FrameLayout) rootView, activitySplashScreenContainer,
          cvRoot, splashBackground, splashProgressBar);
    }
    // For example, a layout with cv_root and splash_background but no progress bar leaves id at
    // R.id.splash_progress_bar, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
