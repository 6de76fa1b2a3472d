/*
 * Binds a FrameLayout whose required child is a FragmentContainerView with the articleContainer
 * id. inflate creates the root without attaching and passes it to bind. bind looks up the
 * container and casts the root. A missing container throws a NullPointerException naming its id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentArticleParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required; bind fails if the layout has no view with the articleContainer id.
   */
  @NonNull
  public final FragmentContainerView articleContainer;

  private FragmentArticleParentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView articleContainer) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets this layout's root; attaching happens only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The only lookup, so any failure message names articleContainer.
      id = R.id.articleContainer;
      FragmentContainerView articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      // The root cast happens after the lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentArticleParentBinding((FrameLayout) rootView, articleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
