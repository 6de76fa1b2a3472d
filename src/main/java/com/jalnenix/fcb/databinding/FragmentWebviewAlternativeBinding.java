/*
 * Binds the fragment_webview_alternative layout, a LinearLayout root that holds a ProgressBar and
 * a NestedScrollWebView. inflate creates the views and bind resolves both by id. bind returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first absent
 * id.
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
import com.jalnenix.fcb.views.NestedScrollWebView;

public final class FragmentWebviewAlternativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fragmentWebProgressbar;

  @NonNull
  public final NestedScrollWebView fragmentWebView;

  private FragmentWebviewAlternativeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fragmentWebProgressbar, @NonNull NestedScrollWebView fragmentWebView) {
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
  public static FragmentWebviewAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without adding
    // the view; the optional addView follows.
    View root = inflater.inflate(R.layout.fragment_webview_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewAlternativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are absent the error names
      // fragment_web_progressbar.
      ProgressBar fragmentWebProgressbar = ViewBindings.findChildViewById(rootView, R.id.fragment_web_progressbar);
      if (fragmentWebProgressbar == null) {
        id = R.id.fragment_web_progressbar;
        break missingId;
      }
      // The lookup result is typed as NestedScrollWebView, so a view of another type under this id
      // fails with ClassCastException on assignment.
      NestedScrollWebView fragmentWebView = ViewBindings.findChildViewById(rootView, R.id.fragment_web_view);
      if (fragmentWebView == null) {
        id = R.id.fragment_web_view;
        break missingId;
      }
      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentWebviewAlternativeBinding((LinearLayout) rootView,
          fragmentWebProgressbar, fragmentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
