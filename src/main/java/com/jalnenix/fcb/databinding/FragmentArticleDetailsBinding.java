/*
 * Binds the article details screen. The root is kept as a plain View, two included layouts are
 * bound through their own binding classes, and one date text view is required. Two views may be
 * absent: bind looks them up but does not require them, so those fields can be null. bind checks
 * appbarContent, articleContent and the date text in that order. A failure inside an included
 * layout's own bind throws from that class instead.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * Stored without a cast, so bind accepts whatever view type the layout's root is.
   */
  @NonNull
  private final View rootView;

  /**
   * Built by binding the child view found under the appbarContent id, so its own fields come from
   * that included subtree.
   */
  @NonNull
  public final ArticleDetailAppBarContentBinding appbarContent;

  @NonNull
  public final FragmentArticleDetailsContentBinding articleContent;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test it
   * before use.
   */
  @Nullable
  public final NestedScrollView articleDetailsContainer;

  @NonNull
  public final TextView articleDetailsDateTv;

  /**
   * Nullable like articleDetailsContainer; bind accepts its absence without error.
   */
  @Nullable
  public final FrameLayout sidebarContent;

  private FragmentArticleDetailsBinding(@NonNull View rootView,
      @NonNull ArticleDetailAppBarContentBinding appbarContent,
      @NonNull FragmentArticleDetailsContentBinding articleContent,
      @Nullable NestedScrollView articleDetailsContainer, @NonNull TextView articleDetailsDateTv,
      @Nullable FrameLayout sidebarContent) {
    this.rootView = rootView;
    this.appbarContent = appbarContent;
    this.articleContent = articleContent;
    this.articleDetailsContainer = articleDetailsContainer;
    this.articleDetailsDateTv = articleDetailsDateTv;
    this.sidebarContent = sidebarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives this layout's own root; attaching, which
    // needs a non-null parent, follows.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.appbarContent;
      View appbarContent = ViewBindings.findChildViewById(rootView, id);
      if (appbarContent == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views. It throws with one of its
      // ids before any later id here is checked.
      ArticleDetailAppBarContentBinding appbarContent_ = ArticleDetailAppBarContentBinding.bind(appbarContent);

      id = R.id.articleContent;
      View articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }
      FragmentArticleDetailsContentBinding articleContent_ = FragmentArticleDetailsContentBinding.bind(articleContent);

      // No null check follows, so absence is allowed. id is overwritten by the next required
      // lookup, so this id never appears in the error message.
      id = R.id.article_details_container;
      NestedScrollView articleDetailsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.article_details_date_tv;
      TextView articleDetailsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsDateTv == null) {
        break missingId;
      }

      // This last lookup is optional, so no break can follow it and the block always reaches the
      // return.
      id = R.id.sidebar_content;
      FrameLayout sidebarContent = ViewBindings.findChildViewById(rootView, id);

      return new FragmentArticleDetailsBinding(rootView, appbarContent_, articleContent_, articleDetailsContainer, articleDetailsDateTv, sidebarContent);
    }
    // Reports only ids of required views in this layout; failures in the included layouts raise
    // their own exceptions earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
