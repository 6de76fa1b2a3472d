/*
 * Wraps an inflated delegate_stats_player_row layout: a RelativeLayout root with a circular image
 * plus three TypefacedTextViews for name, number and value. Both inflate overloads end in bind,
 * which resolves the four children in order, stops at the first one missing, and passes the rest
 * to the private constructor. A returned instance therefore holds non-null references to all four
 * views, fixed for its lifetime.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DelegateStatsPlayerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses CircleImageView from the de.hdodenhof library, so the view with this id in the layout has
   * to be that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView delegateStatsPlayerRowImageView;

  @NonNull
  public final TypefacedTextView delegateStatsPlayerRowNameTextView;

  @NonNull
  public final TypefacedTextView delegateStatsPlayerRowNumberTextView;

  @NonNull
  public final TypefacedTextView delegateStatsPlayerRowValueTextView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all four
   * lookups succeed.
   */
  private DelegateStatsPlayerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView delegateStatsPlayerRowImageView,
      @NonNull TypefacedTextView delegateStatsPlayerRowNameTextView,
      @NonNull TypefacedTextView delegateStatsPlayerRowNumberTextView,
      @NonNull TypefacedTextView delegateStatsPlayerRowValueTextView) {
    this.rootView = rootView;
    this.delegateStatsPlayerRowImageView = delegateStatsPlayerRowImageView;
    this.delegateStatsPlayerRowNameTextView = delegateStatsPlayerRowNameTextView;
    this.delegateStatsPlayerRowNumberTextView = delegateStatsPlayerRowNumberTextView;
    this.delegateStatsPlayerRowValueTextView = delegateStatsPlayerRowValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateStatsPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateStatsPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The view is
    // added below only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.delegate_stats_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateStatsPlayerRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delegate_stats_player_row_image_view;
      // Because findChildViewById is generic, a view with this id of another type throws
      // ClassCastException at this assignment instead of reaching the null check.
      CircleImageView delegateStatsPlayerRowImageView = ViewBindings.findChildViewById(rootView, id);
      if (delegateStatsPlayerRowImageView == null) {
        break missingId;
      }

      // The name, number and value text views are looked up in that order, so the first missing
      // one is the one reported.
      id = R.id.delegate_stats_player_row_name_text_view;
      TypefacedTextView delegateStatsPlayerRowNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (delegateStatsPlayerRowNameTextView == null) {
        break missingId;
      }

      id = R.id.delegate_stats_player_row_number_text_view;
      TypefacedTextView delegateStatsPlayerRowNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (delegateStatsPlayerRowNumberTextView == null) {
        break missingId;
      }

      id = R.id.delegate_stats_player_row_value_text_view;
      TypefacedTextView delegateStatsPlayerRowValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (delegateStatsPlayerRowValueTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DelegateStatsPlayerRowBinding((RelativeLayout) rootView,
          delegateStatsPlayerRowImageView, delegateStatsPlayerRowNameTextView,
          delegateStatsPlayerRowNumberTextView, delegateStatsPlayerRowValueTextView);
    }
    // id still holds the id of the failed lookup. For example, if only the value text view is
    // missing, its id is named after the first three succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
