/*
 * Wraps a tv_title_view layout whose root is itself an FcbTitleView, exposing it both as the root
 * and as browseTitleGroup. No child lookups are made, so bind can fail only on a null root or a
 * root that is not an FcbTitleView.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.tv.views.FcbTitleView;

public final class TvTitleViewBinding implements ViewBinding {
  @NonNull
  private final FcbTitleView rootView;

  @NonNull
  public final FcbTitleView browseTitleGroup;

  private TvTitleViewBinding(@NonNull FcbTitleView rootView,
      @NonNull FcbTitleView browseTitleGroup) {
    this.rootView = rootView;
    this.browseTitleGroup = browseTitleGroup;
  }

  @Override
  @NonNull
  public FcbTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching, when asked for, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTitleViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FcbTitleView browseTitleGroup = (FcbTitleView) rootView;

    return new TvTitleViewBinding((FcbTitleView) rootView, browseTitleGroup);
  }
}
