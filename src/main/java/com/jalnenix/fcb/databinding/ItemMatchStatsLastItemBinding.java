/*
 * Wraps the item_match_stats_last_item layout and exposes only its FrameLayout root; no children
 * are looked up. bind checks the root for null and casts it, and both inflate overloads go through
 * bind.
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

public final class ItemMatchStatsLastItemBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  private ItemMatchStatsLastItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull @Override public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull public static ItemMatchStatsLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the addView below
    // attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_match_stats_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemMatchStatsLastItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the only type check: a root that is not a FrameLayout fails here with
    // ClassCastException.
    return new ItemMatchStatsLastItemBinding((FrameLayout) rootView);
  }
}
