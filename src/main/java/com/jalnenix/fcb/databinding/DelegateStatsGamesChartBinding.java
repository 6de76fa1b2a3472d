/*
 * Wraps an inflated delegate_stats_games_chart layout: a PercentRelativeLayout root holding a
 * RadialMultiChart, the league and season titles, and labelled values for wins, draws, losses, the
 * total and a matches legend. Both inflate overloads lead to bind, which resolves all sixteen
 * children in a fixed order, stops at the first one missing, and only then calls the private
 * constructor. A caller that gets an instance back can use every public field without null checks.
 * The fields are final, so a binding keeps the views it was built with for its whole life.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.charts.RadialMultiChart;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class DelegateStatsGamesChartBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Chart view found under item_team_stats_chart; this class only stores the reference.
   */
  @NonNull
  public final RadialMultiChart itemTeamStatsChart;

  /**
   * Win, draw and loss each have three views: a TypefacedTextView value plus a title and a legend
   * title, both LocalizedTextView. The total and the matches legend have a value and one
   * LocalizedTextView title each.
   */
  @NonNull
  public final TypefacedTextView itemTeamStatsDraws;

  @NonNull
  public final LocalizedTextView itemTeamStatsDrawsLegendTitle;

  @NonNull
  public final LocalizedTextView itemTeamStatsDrawsTitle;

  /**
   * The league and season titles use TypefacedTextView rather than LocalizedTextView, unlike the
   * other titles in this layout.
   */
  @NonNull
  public final TypefacedTextView itemTeamStatsLeagueTitle;

  @NonNull
  public final TypefacedTextView itemTeamStatsLosses;

  @NonNull
  public final LocalizedTextView itemTeamStatsLossesLegendTitle;

  @NonNull
  public final LocalizedTextView itemTeamStatsLossesTitle;

  @NonNull
  public final TypefacedTextView itemTeamStatsMatchesLegend;

  @NonNull
  public final LocalizedTextView itemTeamStatsMatchesLegendTitle;

  @NonNull
  public final TypefacedTextView itemTeamStatsSeasonTitle;

  @NonNull
  public final TypefacedTextView itemTeamStatsTotal;

  @NonNull
  public final LocalizedTextView itemTeamStatsTotalTitle;

  @NonNull
  public final TypefacedTextView itemTeamStatsWin;

  @NonNull
  public final LocalizedTextView itemTeamStatsWinLegendTitle;

  @NonNull
  public final LocalizedTextView itemTeamStatsWinTitle;

  /**
   * Private, with one parameter per view in the order of the fields. It is called only from bind,
   * after every argument has passed its null check.
   */
  private DelegateStatsGamesChartBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull RadialMultiChart itemTeamStatsChart, @NonNull TypefacedTextView itemTeamStatsDraws,
      @NonNull LocalizedTextView itemTeamStatsDrawsLegendTitle,
      @NonNull LocalizedTextView itemTeamStatsDrawsTitle,
      @NonNull TypefacedTextView itemTeamStatsLeagueTitle,
      @NonNull TypefacedTextView itemTeamStatsLosses,
      @NonNull LocalizedTextView itemTeamStatsLossesLegendTitle,
      @NonNull LocalizedTextView itemTeamStatsLossesTitle,
      @NonNull TypefacedTextView itemTeamStatsMatchesLegend,
      @NonNull LocalizedTextView itemTeamStatsMatchesLegendTitle,
      @NonNull TypefacedTextView itemTeamStatsSeasonTitle,
      @NonNull TypefacedTextView itemTeamStatsTotal,
      @NonNull LocalizedTextView itemTeamStatsTotalTitle, @NonNull TypefacedTextView itemTeamStatsWin,
      @NonNull LocalizedTextView itemTeamStatsWinLegendTitle,
      @NonNull LocalizedTextView itemTeamStatsWinTitle) {
    this.rootView = rootView;
    this.itemTeamStatsChart = itemTeamStatsChart;
    this.itemTeamStatsDraws = itemTeamStatsDraws;
    this.itemTeamStatsDrawsLegendTitle = itemTeamStatsDrawsLegendTitle;
    this.itemTeamStatsDrawsTitle = itemTeamStatsDrawsTitle;
    this.itemTeamStatsLeagueTitle = itemTeamStatsLeagueTitle;
    this.itemTeamStatsLosses = itemTeamStatsLosses;
    this.itemTeamStatsLossesLegendTitle = itemTeamStatsLossesLegendTitle;
    this.itemTeamStatsLossesTitle = itemTeamStatsLossesTitle;
    this.itemTeamStatsMatchesLegend = itemTeamStatsMatchesLegend;
    this.itemTeamStatsMatchesLegendTitle = itemTeamStatsMatchesLegendTitle;
    this.itemTeamStatsSeasonTitle = itemTeamStatsSeasonTitle;
    this.itemTeamStatsTotal = itemTeamStatsTotal;
    this.itemTeamStatsTotalTitle = itemTeamStatsTotalTitle;
    this.itemTeamStatsWin = itemTeamStatsWin;
    this.itemTeamStatsWinLegendTitle = itemTeamStatsWinLegendTitle;
    this.itemTeamStatsWinTitle = itemTeamStatsWinTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateStatsGamesChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateStatsGamesChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so parent only supplies
    // layout parameters here. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.delegate_stats_games_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateStatsGamesChartBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the order of these blocks decides which id is reported when
      // several views are missing at once.
      id = R.id.item_team_stats_chart;
      // findChildViewById is generic over the view type, so if the view with this id is not a
      // RadialMultiChart the assignment throws ClassCastException rather than taking the null
      // branch.
      RadialMultiChart itemTeamStatsChart = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsChart == null) {
        break missingId;
      }

      id = R.id.item_team_stats_draws;
      TypefacedTextView itemTeamStatsDraws = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsDraws == null) {
        break missingId;
      }

      id = R.id.item_team_stats_draws_legend_title;
      LocalizedTextView itemTeamStatsDrawsLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsDrawsLegendTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_draws_title;
      LocalizedTextView itemTeamStatsDrawsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsDrawsTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_league_title;
      TypefacedTextView itemTeamStatsLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsLeagueTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_losses;
      TypefacedTextView itemTeamStatsLosses = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsLosses == null) {
        break missingId;
      }

      id = R.id.item_team_stats_losses_legend_title;
      LocalizedTextView itemTeamStatsLossesLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsLossesLegendTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_losses_title;
      LocalizedTextView itemTeamStatsLossesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsLossesTitle == null) {
        break missingId;
      }

      // The matches legend is the one TypefacedTextView value in this group without a matching
      // title view; only a legend title follows it.
      id = R.id.item_team_stats_matches_legend;
      TypefacedTextView itemTeamStatsMatchesLegend = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsMatchesLegend == null) {
        break missingId;
      }

      id = R.id.item_team_stats_matches_legend_title;
      LocalizedTextView itemTeamStatsMatchesLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsMatchesLegendTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_season_title;
      TypefacedTextView itemTeamStatsSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsSeasonTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_total;
      TypefacedTextView itemTeamStatsTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsTotal == null) {
        break missingId;
      }

      id = R.id.item_team_stats_total_title;
      LocalizedTextView itemTeamStatsTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsTotalTitle == null) {
        break missingId;
      }

      id = R.id.item_team_stats_win;
      TypefacedTextView itemTeamStatsWin = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsWin == null) {
        break missingId;
      }

      id = R.id.item_team_stats_win_legend_title;
      LocalizedTextView itemTeamStatsWinLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsWinLegendTitle == null) {
        break missingId;
      }

      // After this last check, all sixteen locals are known to be non-null.
      id = R.id.item_team_stats_win_title;
      LocalizedTextView itemTeamStatsWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsWinTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a PercentRelativeLayout; any other root type throws
      // ClassCastException before an instance exists.
      return new DelegateStatsGamesChartBinding((PercentRelativeLayout) rootView, itemTeamStatsChart,
          itemTeamStatsDraws, itemTeamStatsDrawsLegendTitle, itemTeamStatsDrawsTitle,
          itemTeamStatsLeagueTitle, itemTeamStatsLosses, itemTeamStatsLossesLegendTitle,
          itemTeamStatsLossesTitle, itemTeamStatsMatchesLegend, itemTeamStatsMatchesLegendTitle,
          itemTeamStatsSeasonTitle, itemTeamStatsTotal, itemTeamStatsTotalTitle, itemTeamStatsWin,
          itemTeamStatsWinLegendTitle, itemTeamStatsWinTitle);
    }
    // id still holds the last lookup tried, which is the first view not found. For example, if the
    // draws and losses views are both missing, only item_team_stats_draws is named, because its
    // check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
