/*
 * Binds the fragment_fixtures layout. bind finds an included header view and the fixtures list
 * under a FrameLayout root, and wraps the header in its own FixtureAdapterHeaderBinding so that
 * the header's views are reached through fragmentFixturesHeader. Both views are required, and a
 * missing one makes bind throw a NullPointerException carrying the resource name.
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
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

public final class FragmentFixturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the view with id fragment_fixtures_header, rather than the bare
   * view.
   */
  @NonNull
  public final FixtureAdapterHeaderBinding fragmentFixturesHeader;

  @NonNull
  public final AdapterStateRecyclerView fragmentFixturesList;

  private FragmentFixturesBinding(@NonNull FrameLayout rootView,
      @NonNull FixtureAdapterHeaderBinding fragmentFixturesHeader,
      @NonNull AdapterStateRecyclerView fragmentFixturesList) {
    this.rootView = rootView;
    this.fragmentFixturesHeader = fragmentFixturesHeader;
    this.fragmentFixturesList = fragmentFixturesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params; attaching is done below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_fixtures_header;
      View fragmentFixturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFixturesHeader == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind directly rather than through the
      // missingId path, and the list is never looked up.
      FixtureAdapterHeaderBinding binding_fragmentFixturesHeader = FixtureAdapterHeaderBinding.bind(fragmentFixturesHeader);

      id = R.id.fragment_fixtures_list;
      AdapterStateRecyclerView fragmentFixturesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFixturesList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both views have been found.
      return new FragmentFixturesBinding((FrameLayout) rootView, binding_fragmentFixturesHeader,
          fragmentFixturesList);
    }
    // id names whichever of the two lookups failed first; for example, with the header present but
    // the list absent, the message names fragment_fixtures_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
