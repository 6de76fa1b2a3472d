/*
 * Binds the simple stats row: a title, the home and away displayed values, and a two-way bar sized
 * by the numeric values in the team colours. suitFor accepts MatchStatsRowData tagged as duels,
 * corners, crosses or offsides, so those four stats share this layout. Gap views are shown only on
 * the rows flagged as the first or last stat.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel;
import com.jalnenix.fcb.model.screens.match.stats.StatGroupModel;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.reuse.ui.charts.TwoWayProgress;

public class SimpleStatsAdapterDelegate
    implements RecyclerViewAdapterDelegate<MatchStatsRowData, SimpleStatsAdapterDelegate.SimpleStatsViewHolder>
{

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View itemView = inflater.inflate(R.layout.item_match_stats_simple, parent, false);

    return new SimpleStatsViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull SimpleStatsViewHolder holder, @NonNull MatchStatsRowData item)
  {
    StatGroupModel group = item.getStatGroup();
    holder.titleTextView.setText(group.getLabel());

    // Only index 0 of each team list is read, so each list must hold at least one entry; the text
    // shows the preformatted value while the bar uses the number.
    holder.homeValueTextView.setText(group.homeTeamStats().get(0).getDisplayedValue());
    holder.awayValueTextView.setText(group.awayTeamStats().get(0).getDisplayedValue());

    holder.barWidgetView.setValueColors(item.getHomeTeamColor(), item.getAwayTeamColor());
    // Values are passed as floats, so 7 home corners and 3 away corners give the bar 7 and 3.
    holder.barWidgetView.setValues(group.homeTeamStats().get(0).getValue().floatValue(), group.awayTeamStats().get(0).getValue().floatValue());

    // Both gaps are set on every bind, in both directions, so a recycled holder never keeps a gap
    // from its previous row.
    holder.firstItemGapView.setVisibility(item.isFirstStat() ? View.VISIBLE : View.GONE);
    holder.lastItemGapView.setVisibility(item.isLastStat() ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean suitFor(int viewPosition, @NonNull Object item)
  {
    if (item instanceof MatchStatsRowData)
    {
      // Any other tag falls through the switch and returns false.
      switch (((DelegateTypedItem) item).getDelegateViewType())
      {
        case STATS_DUELS_TYPE:
        case STATS_CORNERS_TYPE:
        case STATS_CROSSES_TYPE:
        case STATS_OFFSIDES_TYPE:
        return true;
      }
    }

    return false;
  }

  @Override
  public int getViewType()
  {
    return R.id.view_type_simple_stat;
  }

  /**
   * Looks up its six views once at creation, so binding does no view searches.
   */
  protected static class SimpleStatsViewHolder extends RecyclerView.ViewHolder
  {
    private final TextView titleTextView;
    private final TextView homeValueTextView;
    private final TextView awayValueTextView;
    private final TwoWayProgress barWidgetView;
    private final View firstItemGapView;
    private final View lastItemGapView;

    public SimpleStatsViewHolder(View itemView)
    {
      super(itemView);
      titleTextView = itemView.findViewById(R.id.item_match_stats_simple_title);
      homeValueTextView = itemView.findViewById(R.id.item_match_stats_simple_home_value);
      awayValueTextView = itemView.findViewById(R.id.item_match_stats_simple_away_value);
      barWidgetView = itemView.findViewById(R.id.item_match_stats_simple_bar_widget);
      firstItemGapView = itemView.findViewById(R.id.item_match_stats_first_item_gap);
      lastItemGapView = itemView.findViewById(R.id.item_match_stats_last_item_gap);
    }
  }
}
