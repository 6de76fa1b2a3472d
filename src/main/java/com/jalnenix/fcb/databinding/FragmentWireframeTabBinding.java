/*
 * Binds the fragment_wireframe_tab layout, whose root is itself an AppBarRefreshLayout, to typed
 * fields for the content container and the tab stub. inflate creates the tree and passes its root
 * to bind, which checks each required ID in turn and throws a NullPointerException naming the
 * first one absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeTabBinding implements ViewBinding {
  @NonNull
  private final AppBarRefreshLayout rootView;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  /**
   * Kept as a plain View, so callers must cast it themselves if they need a more specific type.
   */
  @NonNull
  public final View tabStub;

  private FragmentWireframeTabBinding(@NonNull AppBarRefreshLayout rootView,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout, @NonNull View tabStub) {
    this.rootView = rootView;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.tabStub = tabStub;
  }

  @Override
  @NonNull
  public AppBarRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireframeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireframeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the root's layout params; attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wireframe_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_fragment_content_container;
      FrameLayout baseFragmentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentContentContainer == null) {
        break missingId;
      }

      // The root cannot be found by lookup because findChildViewById only searches its
      // descendants; a root of another type fails here with ClassCastException.
      AppBarRefreshLayout baseSwipeRefreshLayout = (AppBarRefreshLayout) rootView;

      id = R.id.tabStub;
      View tabStub = ViewBindings.findChildViewById(rootView, id);
      if (tabStub == null) {
        break missingId;
      }

      return new FragmentWireframeTabBinding((AppBarRefreshLayout) rootView,
          baseFragmentContentContainer, baseSwipeRefreshLayout, tabStub);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
