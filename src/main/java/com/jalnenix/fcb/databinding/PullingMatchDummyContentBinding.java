/*
 * Binds the pulling_match_dummy_content layout, whose root is itself the only bound view: bind
 * casts the root to TextView and stores it both as the root and as pullingMatchDummyContent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class PullingMatchDummyContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pullingMatchDummyContent;

  private PullingMatchDummyContentBinding(@NonNull TextView rootView,
      @NonNull TextView pullingMatchDummyContent) {
    this.rootView = rootView;
    this.pullingMatchDummyContent = pullingMatchDummyContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PullingMatchDummyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullingMatchDummyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pulling_match_dummy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullingMatchDummyContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so a null root is rejected here
    // with an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so getRoot() and this field are interchangeable; a root
    // that is not a TextView throws ClassCastException here.
    TextView pullingMatchDummyContent = (TextView) rootView;

    return new PullingMatchDummyContentBinding((TextView) rootView, pullingMatchDummyContent);
  }
}
