/*
 * Binds fragment_matchdetails_loading and exposes only its RelativeLayout root. The holder keeps
 * no child references, so bind accepts any RelativeLayout whatever it contains.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class FragmentMatchdetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMatchdetailsLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchdetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchdetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the RelativeLayout itself rather than parent. A requested attach is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matchdetails_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchdetailsLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The null check above gives a named exception. Here, a root of any class other than
    // RelativeLayout throws ClassCastException.
    return new FragmentMatchdetailsLoadingBinding((RelativeLayout) rootView);
  }
}
