/*
 * Binds the fragment_webview_scroll layout, a LinearLayout root that holds a ProgressBar and a
 * HorizontalScrollWebView, both found by id. inflate builds the tree and calls bind. bind returns
 * a binding only if both views exist; otherwise it throws a NullPointerException naming the first
 * absent one.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.web.HorizontalScrollWebView;

public final class FragmentWebviewScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fragmentWebProgressbar;

  /**
   * Typed as HorizontalScrollWebView, so the view under fragment_web_view in this layout must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final HorizontalScrollWebView fragmentWebView;

  private FragmentWebviewScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fragmentWebProgressbar, @NonNull HorizontalScrollWebView fragmentWebView) {
    this.rootView = rootView;
    this.fragmentWebProgressbar = fragmentWebProgressbar;
    this.fragmentWebView = fragmentWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the view is added afterwards, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_webview_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewScrollBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, whose id becomes the subject of
    // the error below.
    missingId: {
      ProgressBar fragmentWebProgressbar = ViewBindings.findChildViewById(rootView, R.id.fragment_web_progressbar);
      if (fragmentWebProgressbar == null) {
        id = R.id.fragment_web_progressbar;
        break missingId;
      }
      HorizontalScrollWebView fragmentWebView = ViewBindings.findChildViewById(rootView, R.id.fragment_web_view);
      if (fragmentWebView == null) {
        id = R.id.fragment_web_view;
        break missingId;
      }
      return new FragmentWebviewScrollBinding((LinearLayout) rootView, fragmentWebProgressbar,
          fragmentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
