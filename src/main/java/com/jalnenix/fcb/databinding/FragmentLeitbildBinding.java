/*
 * Wraps the fragment_leitbild layout, whose root is a single ComposeView. bind checks the root for
 * null and stores that one view both as the root and as cvLeitbild, so there is no child lookup
 * and no missing-id error path.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class FragmentLeitbildBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvLeitbild;

  private FragmentLeitbildBinding(@NonNull ComposeView rootView, @NonNull ComposeView cvLeitbild) {
    this.rootView = rootView;
    this.cvLeitbild = cvLeitbild;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeitbildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeitbildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leitbild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeitbildBinding bind(@NonNull View rootView) {
    // This guard is needed because casting null succeeds silently and would produce a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    ComposeView cvLeitbild = (ComposeView) rootView;

    return new FragmentLeitbildBinding((ComposeView) rootView, cvLeitbild);
  }
}
