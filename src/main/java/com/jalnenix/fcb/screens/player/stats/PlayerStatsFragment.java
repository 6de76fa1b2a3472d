/*
 * Statistics tab for a player: a league spinner above a recycler list of statistics items. The
 * ViewHolder builds the spinner with a LeagueSpinnerAdapter and forwards each selection to the
 * presenter, while setLeagueList fills the spinner once the presenter supplies names.
 * initRecyclerAdapter sets up delegates for appearance charts and stat rows and adds dividers
 * around stat rows only.
 */
package com.jalnenix.fcb.screens.player.stats;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.adapters.RequestingDataProviderDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.adapters.delegate.DefaultDataProviderDelegateAdapter;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.screens.common.BaseSingleLineSpinnerAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.common.delegates.StatRowDelegate;
import com.jalnenix.fcb.screens.player.stats.delegates.PlayerGamesAppearanceChartsDelegate;
import com.jalnenix.reuse.ui.recyclerview.StrategicalItemsDivider;

import java.util.Collection;

public class PlayerStatsFragment extends BaseFeedTabFragment<PlayerStatsFragment.ViewHolder, PlayerStatsContract.View, PlayerStatsContract.Presenter> implements PlayerStatsContract.View {

    public static Fragment newInstance(String teamId) {
        Fragment fragment = new PlayerStatsFragment();
        Bundle args = createArgs(teamId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns an empty bundle.
     */
    public static Bundle createArgs(String teamId) {
        return new Bundle();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, Bundle savedInstanceState) {
        return new ViewHolder(view);
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    public void setLeagueList(Collection<String> leags) {
        // The view holder exists only while the view does, so league names that arrive without a
        // view are dropped, not kept for later.
        if (getViewHolder() != null) {
            getViewHolder().spinnerAdapter.setData(leags);
        }
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_player_stats;
    }

    /**
     * Holds the league spinner and its adapter on top of the base feed view holder.
     */
    public class ViewHolder extends BaseFeedTabFragment.ViewHolder {

        private final Spinner leagueSpinner;
        private BaseSingleLineSpinnerAdapter spinnerAdapter;

        protected ViewHolder(View view) {
            super(view);
            leagueSpinner = view.findViewById(R.id.league_spinner);
            // The adapter starts empty; setLeagueList fills it later.
            spinnerAdapter = new LeagueSpinnerAdapter();
            leagueSpinner.setAdapter(spinnerAdapter);
            // Android usually reports the first item as selected once the spinner is laid out with
            // data, so the presenter can receive a league without the user touching the spinner.
            leagueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The position is looked up in the adapter's current data to get the league
                    // name.
                    String league = spinnerAdapter.getItem(position);
                    getPresenter().onLeagueSelected(league);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Builds the list adapter: each item is drawn by whichever delegate handles its view type,
         * either the appearance charts or a stat row.
         */
        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            RequestingDataProviderDelegateAdapter<DelegateTypedItem> adapter = new DefaultDataProviderDelegateAdapter<>();
            adapter.setDelegatesManager(new DefaultDelegatesManager()
                    .addDelegate(new PlayerGamesAppearanceChartsDelegate())
                    .addDelegate(new StatRowDelegate())
            );
            // Divider colour and thickness come from resources; the strategy decides per position
            // whether to draw it.
            StrategicalItemsDivider divider = new StrategicalItemsDivider(
                    ContextCompat.getColor(getContext(), R.color.grey_divider),
                    (int) getContext().getResources().getDimension(R.dimen.divider_height),
                    new StrategicalItemsDivider.DividerStrategy() {
                        @Override
                        public boolean isTopDividerNeeded(int position) {
                            // Both checks use the same test, so every TEAM_STAT_ROW item gets a
                            // line above and below and other items get none.
                            return adapter.getItem(position).getDelegateViewType() == DelegateViewType.TEAM_STAT_ROW;
                        }

                        @Override
                        public boolean isBottomDividerNeeded(int position) {
                            return adapter.getItem(position).getDelegateViewType() == DelegateViewType.TEAM_STAT_ROW;
                        }
                    });

            // The decoration is added to the list each time this method runs.
            recyclerView.addItemDecoration(divider);
            return adapter;
        }
    }
}
