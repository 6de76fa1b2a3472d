/*
 * Wraps an inflated delegate_stats_stat_row layout: a RelativeLayout root with an ImageView, a
 * LocalizedTextView name and a TypefacedTextView value. Both inflate overloads end in bind, which
 * resolves the three children in order, stops at the first missing, and passes the rest to the
 * private constructor. A returned instance therefore holds final, non-null references to all three
 * views.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class DelegateStatsStatRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain ImageView, unlike the circular image in the player row layout.
   */
  @NonNull
  public final ImageView itemTeamStatsRowImageView;

  @NonNull
  public final LocalizedTextView itemTeamStatsRowNameTextView;

  @NonNull
  public final TypefacedTextView itemTeamStatsRowValueTextView;

  /**
   * Private, so bind is the only way to build an instance, after all three lookups succeed.
   */
  private DelegateStatsStatRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTeamStatsRowImageView,
      @NonNull LocalizedTextView itemTeamStatsRowNameTextView,
      @NonNull TypefacedTextView itemTeamStatsRowValueTextView) {
    this.rootView = rootView;
    this.itemTeamStatsRowImageView = itemTeamStatsRowImageView;
    this.itemTeamStatsRowNameTextView = itemTeamStatsRowNameTextView;
    this.itemTeamStatsRowValueTextView = itemTeamStatsRowValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateStatsStatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateStatsStatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. It is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_stats_stat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateStatsStatRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_team_stats_row_image_view;
      // The image is looked up before the name and value, so if several views are missing its id
      // is reported.
      ImageView itemTeamStatsRowImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsRowImageView == null) {
        break missingId;
      }

      id = R.id.item_team_stats_row_name_text_view;
      // The generic lookup casts on assignment, so a view under this id that is not a
      // LocalizedTextView throws ClassCastException.
      LocalizedTextView itemTeamStatsRowNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsRowNameTextView == null) {
        break missingId;
      }

      id = R.id.item_team_stats_row_value_text_view;
      TypefacedTextView itemTeamStatsRowValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsRowValueTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DelegateStatsStatRowBinding((RelativeLayout) rootView, itemTeamStatsRowImageView,
          itemTeamStatsRowNameTextView, itemTeamStatsRowValueTextView);
    }
    // id holds the failed lookup. For example, with only the value view missing,
    // item_team_stats_row_value_text_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
