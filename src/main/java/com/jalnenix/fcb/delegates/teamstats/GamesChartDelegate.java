/*
 * Binds a team's season game record to a row that shows a league and season heading, the game,
 * win, draw and loss counts, and a radial chart with one ring per outcome. The adapter creates a
 * holder from the layout and its ids. The adapter then calls onBindViewHolder with an item that
 * suitFor has already matched to the chart view type. Binding looks up Localization from the
 * application on every call. It also installs a new chart adapter that reads the bound model. The
 * holder remembers whether its chart has animated so that later binds skip the animation.
 */
package com.jalnenix.fcb.delegates.teamstats;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.teamstats.GamesChartDelegateModel;
import com.jalnenix.reuse.ui.charts.RadialMultiChart;

public class GamesChartDelegate implements RecyclerViewAdapterDelegate<DelegateTypedItem, GamesChartDelegate.ViewHolder> {

  /**
   * The count must match the three position constants below, because the chart asks for values and
   * colors only at positions 0 to 2.
   */
  private static final int MULTI_CHART_STATS_NUMBER = 3;
  /**
   * Each position picks one outcome in both getValue and getColor, so rings and colors stay
   * paired.
   */
  private static final int WINS_CHART_POS = 0;
  private static final int DRAWS_CHART_POS = 1;
  private static final int LOSSES_CHART_POS = 2;

  @Override
  public int getViewType() {
    return DelegateViewType.TEAM_GAMES_STATS_CHART.getId();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_stats_games_chart, parent, false)
    );
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, DelegateTypedItem item) {
    Context context = holder.itemView.getContext();
    // Localization comes from the application component through the view's context, not from the
    // constructor, so this delegate needs no arguments.
    Localization localization = FcbApplication.Companion.get(context).getLocalizationComponent().getLocalization();

    // The cast is safe only because suitFor accepts just items whose view type is
    // TEAM_GAMES_STATS_CHART, and that type must map to this model.
    GamesChartDelegateModel card = (GamesChartDelegateModel) item;

    String leagueName = card.getLeague().getLeagueName(localization);
    String teamStatsLabel = localization.getValue(R.string.fc_bayern_team_stats_key);
    // With no league name the heading falls back to the bare stats label rather than starting with
    // a space.
    if (!TextUtils.isEmpty(leagueName)) {
      holder.leagueTitle.setText(context.getString(R.string.text1_space_text2_format, leagueName, teamStatsLabel));
    } else {
      holder.leagueTitle.setText(teamStatsLabel);
    }

    String seasonLabel = localization.getValue(R.string.season_key);
    // Joins label and season with the two-argument format, for example a season label and a season
    // value giving the label, a space, then the season.
    String seasonTitleText = context.getString(R.string.text1_space_text2_format, seasonLabel, card.getSeason());
    holder.seasonTitle.setText(seasonTitleText);

    // The legend and the total both show total games, so the two views always agree.
    holder.legendMatches.setText(
        context.getString(R.string.simple_integer_format, card.getTotalGames())
    );
    holder.statsTotal.setText(
        context.getString(R.string.simple_integer_format, card.getTotalGames())
    );
    holder.statsWin.setText(
        context.getString(R.string.simple_integer_format, card.getWins())
    );
    holder.statsDraws.setText(
        context.getString(R.string.simple_integer_format, card.getDraws())
    );
    holder.statsLosses.setText(
        context.getString(R.string.simple_integer_format, card.getLosses())
    );

    // A new adapter is built on each bind and captures this card and context, so a recycled holder
    // draws the current item's data.
    holder.radialMultiChart.setAdapter(new RadialMultiChart.Adapter() {

      @Override
      public int getCount() {
        return MULTI_CHART_STATS_NUMBER;
      }

      @Override
      public float getValue(int position) {
        // This guard stops division by zero. With no games played, every ring is empty rather than
        // NaN.
        if (card.getTotalGames() == 0) return 0;
        switch (position) {
          case WINS_CHART_POS:
            // Each value is a share of total games, for example 12 wins of 20 games gives 0.6; the
            // float cast keeps integer division from rounding this to 0.
            return card.getWins() / ((float) card.getTotalGames());
          case DRAWS_CHART_POS:
            return card.getDraws() / ((float) card.getTotalGames());
          case LOSSES_CHART_POS:
            return card.getLosses() / ((float) card.getTotalGames());
          default:
            return 0;
        }
      }

      @Override
      public int getColor(int position) {
        switch (position) {
          case WINS_CHART_POS:
            return ContextCompat.getColor(context, R.color.match_info_win_color);
          case DRAWS_CHART_POS:
            return ContextCompat.getColor(context, R.color.match_info_draw_color);
          case LOSSES_CHART_POS:
            return ContextCompat.getColor(context, R.color.match_info_lose_color);
          default:
            // Positions outside the three outcomes get color 0, matching the zero value getValue
            // returns for them.
            return 0;
        }
      }
    });

    // The flag lives on the holder, not the item, so the chart animates only on a holder's first
    // bind. Later items bound into a recycled holder appear without animation.
    if (!holder.wasAnimated) {
      holder.wasAnimated = true;
      holder.radialMultiChart.animateChart();
    }
  }

  @Override
  public boolean suitFor(int position, Object item) {
    // Matching goes by the item's declared view type, not its class, so any DelegateTypedItem with
    // this type reaches the cast in onBindViewHolder.
    return item instanceof DelegateTypedItem
        && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.TEAM_GAMES_STATS_CHART;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * This flag is set once on first bind and never cleared.
     */
    private boolean wasAnimated = false;

    private final RadialMultiChart radialMultiChart;
    private final TextView leagueTitle;
    private final TextView seasonTitle;
    private final TextView legendMatches;
    private final TextView statsTotal;
    private final TextView statsWin;
    private final TextView statsDraws;
    private final TextView statsLosses;

    public ViewHolder(View itemView) {
      super(itemView);
      radialMultiChart = (RadialMultiChart) itemView.findViewById(R.id.item_team_stats_chart);
      leagueTitle = (TextView) itemView.findViewById(R.id.item_team_stats_league_title);
      seasonTitle = (TextView) itemView.findViewById(R.id.item_team_stats_season_title);
      legendMatches = (TextView) itemView.findViewById(R.id.item_team_stats_matches_legend);
      statsTotal = (TextView) itemView.findViewById(R.id.item_team_stats_total);
      statsWin = (TextView) itemView.findViewById(R.id.item_team_stats_win);
      statsDraws = (TextView) itemView.findViewById(R.id.item_team_stats_draws);
      statsLosses = (TextView) itemView.findViewById(R.id.item_team_stats_losses);
    }
  }
}
