/*
 * Wraps the localized_text_view_action_layout layout, whose only bound view is its root
 * LocalizedTextView, so bind does no child lookups and only checks and casts the root.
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

public final class LocalizedTextViewActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  private LocalizedTextViewActionLayoutBinding(@NonNull LocalizedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LocalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalizedTextViewActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizedTextViewActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params while returning the
    // root itself; attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.localized_text_view_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizedTextViewActionLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop null at run time. This check makes a null argument
    // fail with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a LocalizedTextView.
    return new LocalizedTextViewActionLayoutBinding((LocalizedTextView) rootView);
  }
}
