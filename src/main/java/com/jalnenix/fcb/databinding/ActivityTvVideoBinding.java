/*
 * Keeps the root view of the activity_tv_video layout and returns it from getRoot. Both inflate
 * overloads end in bind, which only rejects a null view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ActivityTvVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityTvVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root joins parent only through the addView below.
    // Because parent is also passed here, its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.activity_tv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvVideoBinding bind(@NonNull View rootView) {
    // The null is rejected here with a message naming rootView, before any binding object exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTvVideoBinding(rootView);
  }
}
