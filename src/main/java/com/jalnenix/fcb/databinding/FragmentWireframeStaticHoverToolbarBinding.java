/*
 * Maps the fragment_wireframe_static_hover_toolbar layout onto typed fields: app bar, a
 * ComposeView close button, coordinator root, content container, swipe-refresh layout and preview
 * container. inflate creates the tree and calls bind, which resolves each child by ID and creates
 * the binding only if all are found. The first missing child ends binding with an exception that
 * carries its resource name. The root must be a CoordinatorLayout and is kept both as the root and
 * as baseCoordinatorLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeStaticHoverToolbarBinding implements ViewBinding {
  /**
   * The same instance as baseCoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ComposeView baseCloseButton;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private FragmentWireframeStaticHoverToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ComposeView baseCloseButton,
      @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseCloseButton = baseCloseButton;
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
   * Calls the three-argument form with a null parent and false, so the returned root is unattached
   * and carries no parent layout params.
   */
  @NonNull
  public static FragmentWireframeStaticHoverToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot; attachment is done afterwards by addView only
   * when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentWireframeStaticHoverToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wireframe_static_hover_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeStaticHoverToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Checked before the root cast, so a missing close button is reported by ID even when the
      // root has the wrong type.
      id = R.id.base_close_button;
      ComposeView baseCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (baseCloseButton == null) {
        break missingId;
      }

      // The root is the coordinator, so it is cast instead of searched for; a
      // non-CoordinatorLayout root throws ClassCastException once appbar and the close button have
      // been found.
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

      return new FragmentWireframeStaticHoverToolbarBinding((CoordinatorLayout) rootView, appbar,
          baseCloseButton, baseCoordinatorLayout, baseFragmentContentContainer,
          baseSwipeRefreshLayout, previewContainer);
    }
    // id keeps the value of the lookup that broke out, so the message names the first absent view,
    // for example one ending in id/base_close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
