/*
 * Binds the view_records_divider layout, a single plain View, and exposes it both as the root and
 * as playerRecords. bind needs no cast and no child lookup, so it accepts any non-null view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ViewRecordsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View playerRecords;

  private ViewRecordsDividerBinding(@NonNull View rootView, @NonNull View playerRecords) {
    this.rootView = rootView;
    this.playerRecords = playerRecords;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the divider itself as the value handed to bind. The parent link
    // is made by the explicit addView when requested.
    View root = inflater.inflate(R.layout.view_records_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordsDividerBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound view.
    View playerRecords = rootView;

    // Root and playerRecords hold the same view, so a change made through either field affects the
    // one divider.
    return new ViewRecordsDividerBinding(rootView, playerRecords);
  }
}
