/*
 * Binds the module_fixture_slider_see_more layout: a LinearLayout root that contains a see-more
 * container and a RecyclerView. Either overload inflates the layout and ends in bind. bind finds
 * the container first, then the RecyclerView, and throws a NullPointerException naming the first
 * missing ID. ModuleFixtureSliderBinding uses the same simpleSliderRecyclerView name for its root,
 * but here that view must be a descendant.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ModuleFixtureSliderSeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fixtureSliderSeeMoreContainer;

  @NonNull
  public final RecyclerView simpleSliderRecyclerView;

  private ModuleFixtureSliderSeeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixtureSliderSeeMoreContainer,
      @NonNull RecyclerView simpleSliderRecyclerView) {
    this.rootView = rootView;
    this.fixtureSliderSeeMoreContainer = fixtureSliderSeeMoreContainer;
    this.simpleSliderRecyclerView = simpleSliderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFixtureSliderSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFixtureSliderSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is checked by bind, so a layout without these IDs fails there rather than
    // at inflation.
    View root = inflater.inflate(R.layout.module_fixture_slider_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFixtureSliderSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fixture_slider_see_more_container;
      // findChildViewById searches the root's descendants, not the root, so a root that itself
      // carried this ID would not match.
      LinearLayout fixtureSliderSeeMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixtureSliderSeeMoreContainer == null) {
        break missingId;
      }

      id = R.id.simple_slider_recycler_view;
      RecyclerView simpleSliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSliderRecyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a ClassCastException only arises once both
      // children were found.
      return new ModuleFixtureSliderSeeMoreBinding((LinearLayout) rootView,
          fixtureSliderSeeMoreContainer, simpleSliderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
