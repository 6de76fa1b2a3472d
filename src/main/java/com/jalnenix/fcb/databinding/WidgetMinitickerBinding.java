/*
 * Gives typed access to the widget_miniticker layout: its ConstraintLayout root, a ProgressBar and
 * the RecyclerView rvTicker. Instances come from inflate, which builds the tree and calls bind, or
 * from bind alone for an existing view. bind succeeds only when both children exist below the
 * root.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class WidgetMinitickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTicker;

  private WidgetMinitickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTicker) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvTicker = rvTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMinitickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMinitickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the manual addView below does so only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_miniticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMinitickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup; progressBar is tried first, so it is the
    // one reported if neither child exists.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTicker;
      RecyclerView rvTicker = ViewBindings.findChildViewById(rootView, id);
      if (rvTicker == null) {
        break missingId;
      }

      // Both children are non-null here; the cast to ConstraintLayout throws if the root is of
      // another type.
      return new WidgetMinitickerBinding((ConstraintLayout) rootView, progressBar, rvTicker);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
