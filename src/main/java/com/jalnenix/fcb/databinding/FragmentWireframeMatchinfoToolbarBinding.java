/*
 * Binds the fragment_wireframe_matchinfo_toolbar layout to typed fields for its app bar, content
 * container, swipe-refresh layout, glow image, match-day floating button and preview container.
 * inflate creates the view tree and delegates to bind, which resolves each child by ID in a fixed
 * order. An instance exists only when all six lookups succeed. The first lookup that returns null
 * aborts with an exception naming that ID. The root view is required to be a CoordinatorLayout and
 * doubles as baseCoordinatorLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeMatchinfoToolbarBinding implements ViewBinding {
  /**
   * Same object as baseCoordinatorLayout; getRoot hands it out so a fragment can return it as its
   * content view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final AppCompatImageView glow;

  @NonNull
  public final FloatingActionButton matchDayFab;

  @NonNull
  public final FrameLayout previewContainer;

  private FragmentWireframeMatchinfoToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout, @NonNull AppCompatImageView glow,
      @NonNull FloatingActionButton matchDayFab, @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.glow = glow;
    this.matchDayFab = matchDayFab;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root keeps no parent layout
   * params and stays detached, so the caller is responsible for adding it.
   */
  @NonNull
  public static FragmentWireframeMatchinfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireframeMatchinfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching; attachment happens on the next line only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wireframe_matchinfo_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeMatchinfoToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if several views are absent only
      // the earliest one, starting with appbar, is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast rather than found; a root that is not a CoordinatorLayout fails here with
      // ClassCastException after appbar was already found.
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

      id = R.id.glow;
      AppCompatImageView glow = ViewBindings.findChildViewById(rootView, id);
      if (glow == null) {
        break missingId;
      }

      id = R.id.matchDayFab;
      FloatingActionButton matchDayFab = ViewBindings.findChildViewById(rootView, id);
      if (matchDayFab == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new FragmentWireframeMatchinfoToolbarBinding((CoordinatorLayout) rootView, appbar,
          baseCoordinatorLayout, baseFragmentContentContainer, baseSwipeRefreshLayout, glow,
          matchDayFab, previewContainer);
    }
    // Reached only through a break; id names the view whose lookup failed, for instance a missing
    // glow image gives a name ending in id/glow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
