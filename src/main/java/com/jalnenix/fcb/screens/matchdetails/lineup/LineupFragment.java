/*
 * Lineup tab fragment: it builds its arguments from a match id, gets its members injected through
 * the host activity's component, and fills its feed with a cards adapter of lineup delegates. User
 * choices on the team-selection row go to the presenter, which reloads the list. Refreshes are
 * reported to the parent match-details fragment for tracking.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.delegates.TitleDelegate;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment;
import com.jalnenix.fcb.screens.matchdetails.lineup.adapter.LineupPlayerBayernDelegate;
import com.jalnenix.fcb.screens.matchdetails.lineup.adapter.LineupPlayerOpponentDelegate;
import com.jalnenix.fcb.screens.matchdetails.lineup.adapter.LineupViewSelectionDelegate;

public class LineupFragment extends BaseFeedTabFragment<LineupFragment.ViewHolder, LineupContract.View, LineupContract.Presenter>
        implements LineupContract.View {

    public static Fragment newInstance(String matchId) {
        Fragment lineupFragment = new LineupFragment();
        // The arguments hold only the match id, in the form MatchDetailArgsBuilder produces.
        Bundle args = createArgs(matchId);
        lineupFragment.setArguments(args);
        return lineupFragment;
    }

    public static Bundle createArgs(String matchId) {
        return MatchDetailArgsBuilder.buildUpon(matchId);
    }

    @Override
    protected void inject() {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }


    @Override
    public void trackReload() {
        // Only a MatchDetailsParentFragment parent is told; without such a parent nothing is
        // recorded.
        if (getParentFragment() != null && getParentFragment() instanceof MatchDetailsParentFragment) {
            ((MatchDetailsParentFragment) getParentFragment()).trackMatchdetailsTab(LineupFragment.class);
        }

    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, Bundle savedInstanceState) {
        return new ViewHolder(view);
    }

    @Override
    protected Integer getCustomStatusBarBgColor(Context context) {
        // Null means this tab sets no custom status bar color.
        return null;
    }

    public class ViewHolder extends BaseFeedTabFragment.ViewHolder {

        protected ViewHolder(View view) {
            super(view);
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            // Four delegates, built with the localization field that member injection sets. The
            // selection delegate's two callbacks map to home (true) and away (false), and each one
            // triggers a reload through the presenter.
            return CardsAdapter.builder()
                    .withDelegate(new LineupPlayerBayernDelegate(localization))
                    .withDelegate(new LineupPlayerOpponentDelegate(localization))
                    .withDelegate(new LineupViewSelectionDelegate(
                            () -> getPresenter().onHomeTeamChecked(true),
                            () -> getPresenter().onHomeTeamChecked(false)))
                    .withDelegate(new TitleDelegate(localization))
                    .build();
        }

    }
}
