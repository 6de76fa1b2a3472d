/*
 * Binds the article sidebar: a LinearLayout root holding a news AdapterStateRecyclerView and a
 * TypefacedTextView title. bind finds both children by id, recycler view first, and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class FragmentArticleDetailsSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required; bind throws if no view with news_recycler_view is found.
   */
  @NonNull
  public final AdapterStateRecyclerView newsRecyclerView;

  @NonNull
  public final TypefacedTextView sideBarTitle;

  private FragmentArticleDetailsSidebarBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterStateRecyclerView newsRecyclerView,
      @NonNull TypefacedTextView sideBarTitle) {
    this.rootView = rootView;
    this.newsRecyclerView = newsRecyclerView;
    this.sideBarTitle = sideBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailsSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailsSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind. Attaching to a non-null parent follows when
    // requested.
    View root = inflater.inflate(R.layout.fragment_article_details_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsSidebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The recycler view is checked before the title, so if both are absent the error names
    // news_recycler_view.
    missingId: {
      id = R.id.news_recycler_view;
      AdapterStateRecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      // Reached only after the recycler view was found; a missing title is reported with
      // side_bar_title.
      id = R.id.side_bar_title;
      TypefacedTextView sideBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, after both children
      // were found.
      return new FragmentArticleDetailsSidebarBinding((LinearLayout) rootView, newsRecyclerView,
          sideBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
