/*
 * Wraps a layout whose only bound view is its root, a WindowInsetsFrameLayout, so the binding
 * needs no child lookups. The inflate overloads build the tree and pass its root to bind, which
 * only checks it and casts it. activityOnboardingRoot and getRoot hold the same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.WindowInsetsFrameLayout;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout activityOnboardingRoot;

  private ActivityOnboardingScreenBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull WindowInsetsFrameLayout activityOnboardingRoot) {
    this.rootView = rootView;
    this.activityOnboardingRoot = activityOnboardingRoot;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    // There are no children to look up. A null root is reported here by name, and a root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WindowInsetsFrameLayout activityOnboardingRoot = (WindowInsetsFrameLayout) rootView;

    return new ActivityOnboardingScreenBinding((WindowInsetsFrameLayout) rootView,
        activityOnboardingRoot);
  }
}
