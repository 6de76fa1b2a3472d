/*
 * Hosts the team stats list. The presenter calls setDataProvider, and initAdapter then builds a
 * delegate adapter for chart, section title, table header, player row and stat row items, adds two
 * divider decorations and sets the adapter on the RecyclerView. The ViewHolder gives the
 * RecyclerView a vertical LinearLayoutManager and turns on swipe-to-refresh. createArgs and
 * newInstance pass the league to the fragment as its ordinal.
 */
package com.jalnenix.fcb.screens.teamstats;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.teamstats.GamesChartDelegate;
import com.jalnenix.fcb.delegates.teamstats.PlayerStatRowDelegate;
import com.jalnenix.fcb.delegates.teamstats.PlayersTableHeaderDelegate;
import com.jalnenix.fcb.delegates.teamstats.StatsSectionTitleDelegate;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.common.delegates.StatRowDelegate;
import com.jalnenix.reuse.ui.recyclerview.StrategicalItemsDivider;

public class TeamStatsFragment extends BaseMainFragment<TeamStatsFragment.ViewHolder,
    TeamStatsContract.View,
    TeamStatsContract.Presenter> implements TeamStatsContract.View {

  public static TeamStatsFragment newInstance(Bundle args) {
    TeamStatsFragment fragment = new TeamStatsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only the ordinal is stored, so any reader must check it against League.values() before
   * indexing, as TeamStatsPresenter.initView does.
   */
  public static Bundle createArgs(League league) {
    Bundle args = new Bundle();
    args.putInt(TeamStatsContract.LEAGUE_ORDINAL_ARG, league.ordinal());
    return args;
  }

  @Override public void setDataProvider(RequestingDataProvider<DelegateTypedItem> provider) {
    initAdapter(provider);
  }

  private void initAdapter(RequestingDataProvider<DelegateTypedItem> dataProvider) {
    final TeamStatsFragment.ViewHolder viewHolder = getViewHolder();
    final Context context = getContext();
    final Resources res = context.getResources();
    // When getViewHolder returns null, no adapter is built or set, and the provider passed in is
    // not attached to anything.
    if (viewHolder != null) {
      DataProviderDelegateAdapter adapter = new DataProviderDelegateAdapter();

      // The manager gets one delegate per row kind the list shows: chart, section title, players
      // table header, player stat row and stat row.
      DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager().addDelegate(new GamesChartDelegate())
          .addDelegate(new StatsSectionTitleDelegate())
          .addDelegate(new PlayersTableHeaderDelegate())
          .addDelegate(new PlayerStatRowDelegate())
          .addDelegate(new StatRowDelegate());
      adapter.setDelegatesManager(delegatesManager);

      adapter.setDataProvider(dataProvider);

      // Inset of the player row divider: aligns it with the player name, past the image
      int offset = res.getDimensionPixelSize(R.dimen.delegate_stats_player_row_image_padding_left)
          + res.getDimensionPixelSize(R.dimen.delegate_stats_player_row_image_height_width)
          + res.getDimensionPixelSize(R.dimen.delegate_stats_player_row_name_padding_left);
      // Bold dividers go above chart, stat row and section title items, and below chart and stat
      // row items. Example: a title at position 0 followed by a stat row at 1 gets a line above 0,
      // a line above 1 and a line below 1.
      StrategicalItemsDivider.DividerStrategy boldDividerStrategy = new StrategicalItemsDivider.DividerStrategy() {
        @Override public boolean isBottomDividerNeeded(int position) {
          // The strategy reads positions from the same adapter that is set on the RecyclerView.
          // The cast requires every item the provider supplies to be a DelegateTypedItem.
          DelegateTypedItem item = (DelegateTypedItem) adapter.getItem(position);
          return item.getDelegateViewType() == DelegateViewType.TEAM_GAMES_STATS_CHART
              || item.getDelegateViewType() == DelegateViewType.TEAM_STAT_ROW;
        }

        @Override public boolean isTopDividerNeeded(int position) {
          DelegateTypedItem item = (DelegateTypedItem) adapter.getItem(position);
          return item.getDelegateViewType() == DelegateViewType.TEAM_GAMES_STATS_CHART
              || item.getDelegateViewType() == DelegateViewType.TEAM_STAT_ROW
              || item.getDelegateViewType() == DelegateViewType.TEAM_STATS_SECTION_TITLE;
        }
      };
      StrategicalItemsDivider boldDecoration =
          new StrategicalItemsDivider(ContextCompat.getColor(context, R.color.grey_divider),
              (int) res.getDimension(R.dimen.divider_height), boldDividerStrategy);

      // Thin dividers separate player rows only from each other. A line goes below a player row
      // when the next item is also a player row, and never above any item.
      StrategicalItemsDivider.DividerStrategy smallDividerStrategy = new StrategicalItemsDivider.DividerStrategy() {
        @Override public boolean isTopDividerNeeded(int position) {
          return false;
        }

        @Override public boolean isBottomDividerNeeded(int position) {
          DelegateTypedItem item = (DelegateTypedItem) adapter.getItem(position);
          // The bounds check keeps the last position from reading past the end. Example: for
          // position 4 in a 5-item list, nextItem is null and no line is drawn.
          DelegateTypedItem nextItem =
              adapter.getItemCount() > position + 1 ? (DelegateTypedItem) adapter.getItem(position + 1) : null;
          return item.getDelegateViewType() == DelegateViewType.TEAM_STATS_PLAYER_ROW && nextItem != null
              && nextItem.getDelegateViewType() == DelegateViewType.TEAM_STATS_PLAYER_ROW;
        }
      };
      // Only the thin divider gets the left inset computed above; the bold divider is built
      // without it.
      StrategicalItemsDivider smallDecoration =
          new StrategicalItemsDivider(ContextCompat.getColor(context, R.color.grey_divider),
              (int) res.getDimension(R.dimen.divider_height), smallDividerStrategy).setPaddingLeft(offset);

      // RecyclerView keeps every decoration added, so running initAdapter a second time on the
      // same view holder would add a second pair of dividers.
      viewHolder.recyclerView.addItemDecoration(boldDecoration);
      viewHolder.recyclerView.addItemDecoration(smallDecoration);
      viewHolder.recyclerView.setAdapter(adapter);
    }
  }

  @Override protected TeamStatsFragment.ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
    return new TeamStatsFragment.ViewHolder(rootView);
  }

  /**
   * The activity component fills the presenter, bootstrap and localization fields, as listed in
   * TeamStatsFragment_MembersInjector.
   */
  @Override protected void inject() {
    getFcbActivity().getActivityComponent().inject(this);
  }

  @Override protected int getContentViewRes() {
    return R.layout.fragment_team_stats;
  }

  @Override protected int getToolbarType() {
    return TAB;
  }

  /**
   * The fragment implements the View contract itself, so it is the view handed to the presenter.
   */
  @Override protected TeamStatsContract.View getViewForPresenter() {
    return this;
  }

  /**
   * An inner class, so it can reach the fragment's members. It holds the list view found in the
   * fragment_team_stats layout.
   */
  public class ViewHolder extends BaseMainFragment.ViewHolder {
    private final RecyclerView recyclerView;

    public ViewHolder(View root) {
      super(root);
      recyclerView = (RecyclerView) root.findViewById(R.id.fragment_team_stats_recycler_view);
      recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    /**
     * Returning true enables swipe-to-refresh, which pairs with the presenter implementing
     * SwipeRefreshLayout.OnRefreshListener.
     */
    @Override public boolean isSwipeRefreshEnabled() {
      return true;
    }
  }
}
