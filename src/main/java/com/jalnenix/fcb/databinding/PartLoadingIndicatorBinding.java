/*
 * Binds part_loading_indicator: inflate builds the tree, and bind finds the single ProgressBar
 * child by id and casts the root to PercentRelativeLayout. If the child is absent, bind throws a
 * NullPointerException carrying the child id's resource name rather than returning a partial
 * binding.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class PartLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ProgressBar baseLoadingIndicator;

  private PartLoadingIndicatorBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ProgressBar baseLoadingIndicator) {
    this.rootView = rootView;
    this.baseLoadingIndicator = baseLoadingIndicator;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.part_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartLoadingIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported below.
    int id;
    missingId: {
      id = R.id.base_loading_indicator;
      ProgressBar baseLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view under the root carries this id, which sends
      // control to the error path with id still set.
      if (baseLoadingIndicator == null) {
        break missingId;
      }

      return new PartLoadingIndicatorBinding((PercentRelativeLayout) rootView,
          baseLoadingIndicator);
    }
    // With only one lookup, the reported name is always that of base_loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
