/*
 * Binds the article body layout: a LinearLayout root with an inner container, a title text view, a
 * web view and its progress bar. inflate creates the root and bind finds all four children by id
 * in a fixed order. It builds the binding only when every child is present and otherwise throws,
 * naming the first missing id. FragmentArticleDetailsBinding uses this class's bind for its
 * included articleContent view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.web.LollipopFixWebView;

public final class FragmentArticleDetailsContentBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the passed root to LinearLayout, and only after all four
   * children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child looked up by id, distinct from the root field, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout articleDetailsContentContainer;

  @NonNull
  public final TextView articleDetailsTitleTv;

  /**
   * Typed as the custom subclass: a plain WebView under this id fails the cast at the lookup with
   * ClassCastException.
   */
  @NonNull
  public final LollipopFixWebView articleDetailsWebView;

  /**
   * The progress bar is required even though it sits beside the web view, so the layout must
   * include it.
   */
  @NonNull
  public final ProgressBar articleDetailsWebViewProgressView;

  private FragmentArticleDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleDetailsContentContainer, @NonNull TextView articleDetailsTitleTv,
      @NonNull LollipopFixWebView articleDetailsWebView,
      @NonNull ProgressBar articleDetailsWebViewProgressView) {
    this.rootView = rootView;
    this.articleDetailsContentContainer = articleDetailsContentContainer;
    this.articleDetailsTitleTv = articleDetailsTitleTv;
    this.articleDetailsWebView = articleDetailsWebView;
    this.articleDetailsWebViewProgressView = articleDetailsWebViewProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as this layout's root. The parent, if any, only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Checked in order: container, title, web view, progress bar. If the title and the progress
    // bar are both missing, the message names the title.
    missingId: {
      id = R.id.article_details_content_container;
      LinearLayout articleDetailsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsContentContainer == null) {
        break missingId;
      }

      id = R.id.article_details_title_tv;
      TextView articleDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.article_details_web_view;
      LollipopFixWebView articleDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsWebView == null) {
        break missingId;
      }

      id = R.id.article_details_web_view_progress_view;
      ProgressBar articleDetailsWebViewProgressView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsWebViewProgressView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new FragmentArticleDetailsContentBinding((LinearLayout) rootView,
          articleDetailsContentContainer, articleDetailsTitleTv, articleDetailsWebView,
          articleDetailsWebViewProgressView);
    }
    // Reached only through a break; the int id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
