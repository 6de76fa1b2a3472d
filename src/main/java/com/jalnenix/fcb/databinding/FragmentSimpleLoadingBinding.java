/*
 * Binds the fragment_simple_loading layout, whose root is also the one exposed view. bind casts
 * the root to FrameLayout and stores it both as the root and as fragmentContentContainer, so both
 * fields refer to the same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class FragmentSimpleLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContentContainer;

  private FragmentSimpleLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContentContainer) {
    this.rootView = rootView;
    this.fragmentContentContainer = fragmentContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleLoadingBinding bind(@NonNull View rootView) {
    // The explicit check is the only validation besides the cast, since no child lookup exists
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fragmentContentContainer = (FrameLayout) rootView;

    return new FragmentSimpleLoadingBinding((FrameLayout) rootView, fragmentContentContainer);
  }
}
