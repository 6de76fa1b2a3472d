/*
 * Binds the simple slider layout, whose root is the app's AspectRatioRelativeLayout, and exposes
 * the RecyclerView inside it. inflate passes the inflated root to bind, which finds the
 * RecyclerView by ID or throws a NullPointerException carrying that ID's resource name.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.ratio.AspectRatioRelativeLayout;

public final class SimpleModuleSliderBinding implements ViewBinding {
  @NonNull
  private final AspectRatioRelativeLayout rootView;

  /**
   * Non-null in any binding returned by bind, because bind throws rather than store a missing
   * view.
   */
  @NonNull
  public final RecyclerView simpleSliderRecyclerView;

  private SimpleModuleSliderBinding(@NonNull AspectRatioRelativeLayout rootView,
      @NonNull RecyclerView simpleSliderRecyclerView) {
    this.rootView = rootView;
    this.simpleSliderRecyclerView = simpleSliderRecyclerView;
  }

  @Override
  @NonNull
  public AspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleModuleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleModuleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.simple_module_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleModuleSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView, never rootView itself, so this
      // ID must sit on a descendant.
      id = R.id.simple_slider_recycler_view;
      RecyclerView simpleSliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSliderRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AspectRatioRelativeLayout; otherwise
      // a ClassCastException is thrown.
      return new SimpleModuleSliderBinding((AspectRatioRelativeLayout) rootView,
          simpleSliderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
