/*
 * Shows Champions League fixtures and standings through the shared fixtures-standings fragment. It
 * takes its dependencies from the hosting activity's component. On a landscape tablet with nothing
 * to list, it swaps in a sidebar fragment.
 */
package com.jalnenix.fcb.screens.matchcentre.championsleague;

import android.content.res.Configuration;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarFragment;
import com.jalnenix.fcb.screens.matchcentre.common.BaseFixturesStandingsFragment;

public class ChampionsLeagueFragment extends BaseFixturesStandingsFragment<ChampionsLeagueContract.Presenter> {

    /**
     * The host activity must be an FcbActivity; otherwise the cast throws ClassCastException.
     */
    @Override
    protected void inject() {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void showNoItems() {
        // Only a tablet in landscape takes the sidebar path; phones and portrait tablets fall
        // through to the base empty state.
        if (getResources().getBoolean(R.bool.isTablet) &&
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_content, MiaSanMiaSidebarFragment.newInstance())
                    .commit();
            // The loading indicator is turned off here because this branch never calls
            // super.showNoItems().
            getViewHolder().showLoading(false);
        } else {
            super.showNoItems();
        }
    }

}
