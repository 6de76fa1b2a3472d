/*
 * Wraps an inflated delegate_stats_player_table_header layout: a RelativeLayout root with two
 * LocalizedTextViews, one for the players column heading and one for the stat title. Both inflate
 * overloads end in bind, which resolves both children, stops at the first missing, and hands them
 * to the private constructor. A returned instance holds non-null, final references to both views.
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
import com.jalnenix.fcb.views.LocalizedTextView;

public final class DelegateStatsPlayerTableHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizedTextView itemTeamStatsPlayerTableHeaderPlayersTextView;

  @NonNull
  public final LocalizedTextView itemTeamStatsPlayerTableHeaderStatTitleTextView;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references already
   * checked for null.
   */
  private DelegateStatsPlayerTableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalizedTextView itemTeamStatsPlayerTableHeaderPlayersTextView,
      @NonNull LocalizedTextView itemTeamStatsPlayerTableHeaderStatTitleTextView) {
    this.rootView = rootView;
    this.itemTeamStatsPlayerTableHeaderPlayersTextView = itemTeamStatsPlayerTableHeaderPlayersTextView;
    this.itemTeamStatsPlayerTableHeaderStatTitleTextView = itemTeamStatsPlayerTableHeaderStatTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateStatsPlayerTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateStatsPlayerTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching
    // happens below only when asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.delegate_stats_player_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateStatsPlayerTableHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The players heading is looked up first, so if both views are missing its id is the one
      // reported.
      id = R.id.item_team_stats_player_table_header_players_text_view;
      // The generic lookup casts to LocalizedTextView on assignment, so a view of another type
      // under this id throws ClassCastException.
      LocalizedTextView itemTeamStatsPlayerTableHeaderPlayersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsPlayerTableHeaderPlayersTextView == null) {
        break missingId;
      }

      id = R.id.item_team_stats_player_table_header_stat_title_text_view;
      LocalizedTextView itemTeamStatsPlayerTableHeaderStatTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsPlayerTableHeaderStatTitleTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DelegateStatsPlayerTableHeaderBinding((RelativeLayout) rootView,
          itemTeamStatsPlayerTableHeaderPlayersTextView,
          itemTeamStatsPlayerTableHeaderStatTitleTextView);
    }
    // id holds the lookup that failed. For example, with only the stat-title view missing,
    // item_team_stats_player_table_header_stat_title_text_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
