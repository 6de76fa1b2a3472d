/*
 * Binds the social news sidebar layout: a LinearLayout root with a required LocalizedTextView and
 * a required AdapterStateRecyclerView, the root also being exposed as sidebarContent. inflate
 * builds the tree and passes it to bind. bind looks up the two children in order and throws naming
 * the first one that is missing; the root itself is cast rather than looked up.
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
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentSocialNewsSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedTextView localizedTextView;

  /**
   * The same object that getRoot returns, kept under its own field name.
   */
  @NonNull
  public final LinearLayout sidebarContent;

  @NonNull
  public final AdapterStateRecyclerView socialNewsRecyclerView;

  private FragmentSocialNewsSidebarBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedTextView localizedTextView, @NonNull LinearLayout sidebarContent,
      @NonNull AdapterStateRecyclerView socialNewsRecyclerView) {
    this.rootView = rootView;
    this.localizedTextView = localizedTextView;
    this.sidebarContent = sidebarContent;
    this.socialNewsRecyclerView = socialNewsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialNewsSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets only the layout params declared in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialNewsSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_news_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialNewsSidebarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // If this view is absent, the block is left before the list is searched, so only
      // localizedTextView is reported.
      id = R.id.localizedTextView;
      LocalizedTextView localizedTextView = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only the root's children.
      // This throws ClassCastException if the root is not a LinearLayout.
      LinearLayout sidebarContent = (LinearLayout) rootView;

      // AdapterStateRecyclerView is the app's own class; a view of another type under this ID
      // throws ClassCastException at this assignment.
      id = R.id.social_news_recycler_view;
      AdapterStateRecyclerView socialNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialNewsRecyclerView == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as sidebarContent.
      return new FragmentSocialNewsSidebarBinding((LinearLayout) rootView, localizedTextView,
          sidebarContent, socialNewsRecyclerView);
    }
    // id holds the ID of the child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
