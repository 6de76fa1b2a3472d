/*
 * Exposes the views of the fragment_wireframe_no_toolbar layout, which has no app bar: the
 * coordinator root, content container, swipe-refresh layout and preview container. inflate builds
 * the tree and passes it to bind. bind casts the root, looks up the three children by ID, and
 * constructs the binding only when all are present. Otherwise it throws with the resource name of
 * the first missing one.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeNoToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to baseCoordinatorLayout, since bind casts the same root
   * view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final FrameLayout previewContainer;

  private FragmentWireframeNoToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); the result is not attached anywhere and has no
   * parent layout params.
   */
  @NonNull
  public static FragmentWireframeNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireframeNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; when attachToParent is true the view is
    // added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wireframe_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeNoToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // This cast comes first, before id is assigned, so a root of the wrong type surfaces as
      // ClassCastException and never reaches the resource-name lookup below.
      CoordinatorLayout baseCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.base_fragment_content_container;
      FrameLayout baseFragmentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentContentContainer == null) {
        break missingId;
      }

      id = R.id.base_swipe_refresh_layout;
      AppBarRefreshLayout baseSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new FragmentWireframeNoToolbarBinding((CoordinatorLayout) rootView,
          baseCoordinatorLayout, baseFragmentContentContainer, baseSwipeRefreshLayout,
          previewContainer);
    }
    // id holds the ID whose lookup returned null; with only three lookups it is one of
    // base_fragment_content_container, base_swipe_refresh_layout or previewContainer, in that
    // order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
