/*
 * Binds the fragment_wireframe_collapsing_toolbar layout, whose root is an AppBarRefreshLayout
 * with a coordinator layout, an app bar, a collapsing toolbar and several containers found beneath
 * it. inflate builds the tree and hands it to bind. bind resolves six children by id in a fixed
 * order and also exposes the root as baseSwipeRefreshLayout. Construction is all-or-nothing: the
 * first view that cannot be found ends the lookup, and a NullPointerException names its resource
 * id, so bind never returns a partly filled binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.ScrimListenableCollapsingToolbarLayout;
import com.jalnenix.fcb.views.WindowInsetsFrameLayout;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  /**
   * Same instance as the root returned by getRoot; bind assigns it from rootView, not from a
   * lookup.
   */
  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final ScrimListenableCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WindowInsetsFrameLayout collapsingToolbarContentContainer;

  @NonNull
  public final FrameLayout previewContainer;

  private FragmentWireframeCollapsingToolbarBinding(@NonNull AppBarRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull ScrimListenableCollapsingToolbarLayout collapsingToolbar,
      @NonNull WindowInsetsFrameLayout collapsingToolbarContentContainer,
      @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarContentContainer = collapsingToolbarContentContainer;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public AppBarRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireframeCollapsingToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireframeCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; adding the view to it is left to the
    // optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wireframe_collapsing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeCollapsingToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting. appbar is checked first, then the coordinator, the
    // content container, the collapsing toolbar, its content container and the preview container,
    // and the first null one is reported.
    missingId: {
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      CoordinatorLayout baseCoordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.base_coordinator_layout);
      if (baseCoordinatorLayout == null) {
        id = R.id.base_coordinator_layout;
        break missingId;
      }

      FrameLayout baseFragmentContentContainer = ViewBindings.findChildViewById(rootView, R.id.base_fragment_content_container);
      if (baseFragmentContentContainer == null) {
        id = R.id.base_fragment_content_container;
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException before the collapsing toolbar is checked.
      AppBarRefreshLayout baseSwipeRefreshLayout = (AppBarRefreshLayout) rootView;

      ScrimListenableCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }

      // The lookup result is cast to WindowInsetsFrameLayout, so a plain FrameLayout under this id
      // fails with ClassCastException rather than with the missing-view error.
      WindowInsetsFrameLayout collapsingToolbarContentContainer = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_content_container);
      if (collapsingToolbarContentContainer == null) {
        id = R.id.collapsing_toolbar_content_container;
        break missingId;
      }

      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, R.id.previewContainer);
      if (previewContainer == null) {
        id = R.id.previewContainer;
        break missingId;
      }

      return new FragmentWireframeCollapsingToolbarBinding((AppBarRefreshLayout) rootView, appbar,
          baseCoordinatorLayout, baseFragmentContentContainer,
          baseSwipeRefreshLayout, collapsingToolbar, collapsingToolbarContentContainer,
          previewContainer);
    }
    // Resolves the recorded id to its resource name; for example, a missing preview container
    // yields a message ending in its previewContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
