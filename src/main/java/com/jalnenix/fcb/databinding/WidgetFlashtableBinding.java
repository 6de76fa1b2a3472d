/*
 * Binds a layout holding a progress bar, a recycler view and a nested header that has its own
 * binding class, under a ConstraintLayout root. inflate creates the views detached, optionally
 * attaches them to the parent and calls bind. bind resolves the two plain views, then finds the
 * header's view and delegates to ItemTableHeaderBinding.bind before building the outer binding.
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

public final class WidgetFlashtableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewTable;

  /**
   * Exposed as a child binding rather than a View, so the header's own views are reached through
   * it; it is built from the view found under R.id.tableHeader.
   */
  @NonNull
  public final ItemTableHeaderBinding tableHeader;

  private WidgetFlashtableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recViewTable,
      @NonNull ItemTableHeaderBinding tableHeader) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recViewTable = recViewTable;
    this.tableHeader = tableHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlashtableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlashtableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_flashtable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlashtableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recViewTable;
      RecyclerView recViewTable = ViewBindings.findChildViewById(rootView, id);
      if (recViewTable == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      // Looked up as a plain View because the outer binding only needs it as input to the nested
      // bind; a missing header is reported through the same error path as any other missing view.
      View tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, since only the
      // outer lookups break to the error path below.
      ItemTableHeaderBinding binding_tableHeader = ItemTableHeaderBinding.bind(tableHeader);

      return new WidgetFlashtableBinding((ConstraintLayout) rootView, progressBar, recViewTable,
          binding_tableHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
