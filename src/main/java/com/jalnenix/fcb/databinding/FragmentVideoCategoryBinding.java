/*
 * Gives typed access to the fragment_video_category layout, whose root is a single FrameLayout.
 * inflate builds the view tree and passes it to bind, which casts the root, so
 * containerVideoCategory and getRoot refer to the same view.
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

public final class FragmentVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerVideoCategory;

  private FragmentVideoCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerVideoCategory) {
    this.rootView = rootView;
    this.containerVideoCategory = containerVideoCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done by hand below;
    // attachToParent true with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.fragment_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so no child lookup is needed; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout containerVideoCategory = (FrameLayout) rootView;

    return new FragmentVideoCategoryBinding((FrameLayout) rootView, containerVideoCategory);
  }
}
