/*
 * Binds the content-with-sidebar layout: a PercentRelativeLayout root that must contain an
 * AdapterStateRecyclerView under tab_base_content_recycler_view. inflate produces the root view
 * and bind looks up the recycler view by id. The binding is built only if the recycler view
 * exists; otherwise bind throws naming the id. Only the recycler view is exposed, so any other
 * views in the layout are not reachable through this binding.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

public final class FragmentAdapterStateContentWithSidebarBinding implements ViewBinding {
  /**
   * bind casts the root to PercentRelativeLayout, so the layout's top element must be that type or
   * ClassCastException follows.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final AdapterStateRecyclerView tabBaseContentRecyclerView;

  private FragmentAdapterStateContentWithSidebarBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull AdapterStateRecyclerView tabBaseContentRecyclerView) {
    this.rootView = rootView;
    this.tabBaseContentRecyclerView = tabBaseContentRecyclerView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdapterStateContentWithSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdapterStateContentWithSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching to a non-null parent happens
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_adapter_state_content_with_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdapterStateContentWithSidebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The only required child, so a failure here always names tab_base_content_recycler_view.
      id = R.id.tab_base_content_recycler_view;
      AdapterStateRecyclerView tabBaseContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabBaseContentRecyclerView == null) {
        break missingId;
      }

      // The cast takes place only after the child was found, so a missing child is reported before
      // a wrong root type would be.
      return new FragmentAdapterStateContentWithSidebarBinding((PercentRelativeLayout) rootView, tabBaseContentRecyclerView);
    }
    // Runs only after the break above and converts the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
