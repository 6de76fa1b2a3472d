/*
 * Binds a layout whose root is itself the only view, a LocalizedTextView. bind therefore does no
 * child lookup: it checks the root for null and casts it. getRoot and noDataScreenMsg return the
 * same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentNoDataBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  @NonNull
  public final LocalizedTextView noDataScreenMsg;

  private FragmentNoDataBinding(@NonNull LocalizedTextView rootView,
      @NonNull LocalizedTextView noDataScreenMsg) {
    this.rootView = rootView;
    this.noDataScreenMsg = noDataScreenMsg;
  }

  @Override
  @NonNull
  public LocalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDataBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this explicit check names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    LocalizedTextView noDataScreenMsg = (LocalizedTextView) rootView;

    return new FragmentNoDataBinding((LocalizedTextView) rootView, noDataScreenMsg);
  }
}
