/*
 * Inflates fragment_fcbtv_feed and binds its one required child, an AdapterStateRecyclerView,
 * beside the ConstraintLayout root. bind resolves that child by id. On success it returns the
 * holder; otherwise it throws with the id's resource name.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

public final class FragmentFcbtvFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdapterStateRecyclerView tabBaseContentRecyclerView;

  private FragmentFcbtvFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterStateRecyclerView tabBaseContentRecyclerView) {
    this.rootView = rootView;
    this.tabBaseContentRecyclerView = tabBaseContentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFcbtvFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFcbtvFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params and still
    // returns the layout's own root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fcbtv_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFcbtvFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_base_content_recycler_view;
      // The found view is assigned to AdapterStateRecyclerView without a type check, so a view
      // with this id but another class fails with ClassCastException here rather than with the
      // missing-view exception.
      AdapterStateRecyclerView tabBaseContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabBaseContentRecyclerView == null) {
        break missingId;
      }

      return new FragmentFcbtvFeedBinding((ConstraintLayout) rootView, tabBaseContentRecyclerView);
    }
    // Example: with the child absent, the message ends with a name of the form
    // package:id/tab_base_content_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
