/*
 * Wraps the item_commentary_phase_divider layout and exposes only its root view, so no child is
 * looked up and a root of any type is accepted. Callers either inflate a fresh copy, attaching it
 * to a parent if they ask, or bind a root that is already inflated.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ItemCommentaryPhaseDividerBinding implements ViewBinding {

  @NonNull private final View rootView;

  private ItemCommentaryPhaseDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull @Override public View getRoot() {
    return rootView;
  }

  @NonNull public static ItemCommentaryPhaseDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemCommentaryPhaseDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commentary_phase_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemCommentaryPhaseDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommentaryPhaseDividerBinding(rootView);
  }
}
