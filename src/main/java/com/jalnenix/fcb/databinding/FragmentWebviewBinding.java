/*
 * Binds the fragment_webview layout, whose root is a NestedScrollView containing a progress bar, a
 * LollipopFixWebView and a Toolbar. bind looks the three children up by id in a fixed order and
 * also exposes the root a second time as fragmentWebviewScrollContainer. The first view that
 * cannot be found stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.web.LollipopFixWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar fragmentWebProgressbar;

  @NonNull
  public final LollipopFixWebView fragmentWebView;

  /**
   * Same object as the root returned by getRoot, since bind takes it from rootView rather than
   * from a child lookup.
   */
  @NonNull
  public final NestedScrollView fragmentWebviewScrollContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentWebviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar fragmentWebProgressbar, @NonNull LollipopFixWebView fragmentWebView,
      @NonNull NestedScrollView fragmentWebviewScrollContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentWebProgressbar = fragmentWebProgressbar;
    this.fragmentWebView = fragmentWebView;
    this.fragmentWebviewScrollContainer = fragmentWebviewScrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, if requested, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ProgressBar fragmentWebProgressbar = ViewBindings.findChildViewById(rootView, R.id.fragment_web_progressbar);
      if (fragmentWebProgressbar == null) {
        id = R.id.fragment_web_progressbar;
        break missingId;
      }
      LollipopFixWebView fragmentWebView = ViewBindings.findChildViewById(rootView, R.id.fragment_web_view);
      if (fragmentWebView == null) {
        id = R.id.fragment_web_view;
        break missingId;
      }
      // Cast before the toolbar lookup, so a root of the wrong type throws ClassCastException even
      // when the toolbar is missing.
      NestedScrollView fragmentWebviewScrollContainer = (NestedScrollView) rootView;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      return new FragmentWebviewBinding((NestedScrollView) rootView, fragmentWebProgressbar,
          fragmentWebView, fragmentWebviewScrollContainer, toolbar);
    }
    // Reached only through a break, with id set to the first absent view; for example,
    // fragment_web_view is reported when the progress bar exists but the web view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
