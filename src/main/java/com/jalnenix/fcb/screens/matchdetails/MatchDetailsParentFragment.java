/*
 * Hosts the tabbed match details screen and draws its match toolbar. newInstance builds the
 * argument bundle from the match id, the device form factor and whether the screen was opened from
 * the match centre. The injected presenter then drives the view through bindToolbarData and
 * showToolbarVariant, and both do nothing while the view holder is null. The tab bar is shown only
 * when the pager adapter has more than one page, and tab tracking is passed on to the presenter.
 */
package com.jalnenix.fcb.screens.matchdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment;
import com.jalnenix.fcb.views.FcbImageView;

public class MatchDetailsParentFragment extends BaseTabContainerFragment<MatchDetailsParentFragment.ViewHolder, MatchDetailsContract.View, MatchDetailsContract.Presenter>
        implements MatchDetailsContract.View {
    public static MatchDetailsParentFragment newInstance(Activity activity, String matchId, String competition, BootstrapCompetitionsIds competitionsIds, boolean openedFromMatchCenter) {
        MatchDetailsParentFragment fragment = new MatchDetailsParentFragment();
        Bundle args = MatchDetailArgsBuilder.buildUpon(matchId);
        args.putInt("FRAGMENT_TYPE_ARG", 4);
        // The isTablet boolean resource picks the tab mode, so phones get 0 and tablets 1,
        // following the resource qualifiers of the current configuration.
        if (!activity.getResources().getBoolean(R.bool.isTablet)) {
            args.putInt("TAB_MODE_ARG", 0);
        } else {
            args.putInt("TAB_MODE_ARG", 1);
        }
        args.putInt("TAB_GRAVITY_ARG", 0);
        args.putBoolean("TAB_CONTAINER_FROM_MATCH_CENTER", openedFromMatchCenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindToolbarData(MatchSummary matchSummary) {
        // A call that arrives before the view holder exists, or that passes a null summary, leaves
        // the toolbar unchanged.
        if (getViewHolder() == null || matchSummary == null) {
            return;
        }
        // For example, home name A and away name B give "A  :  B", with two spaces on each side of
        // the colon.
        getViewHolder().toolbarMatchup.setText(matchSummary.getHomeDisplayName() + "  :  " + matchSummary.getAwayDisplayName());
        getViewHolder().toolbarHomeLogo.loadImage(matchSummary.getHomeLogoUrl());
        getViewHolder().toolbarAwayLogo.loadImage(matchSummary.getAwayLogoUrl());
        getViewHolder().toolbarHomeScore.setText(matchSummary.getHomeScore());
        getViewHolder().toolbarAwayScore.setText(matchSummary.getAwayScore());
        getViewHolder().toolbarMinute.setText(matchSummary.getMatchTimeOrPostStatusString());

        // Match state 2 shows the minute text and hides the divider. Every other state hides the
        // minute and shows the divider.
        if (matchSummary.getMatchState() == 2) {
            getViewHolder().toolbarMinute.setVisibility(View.VISIBLE);
            getViewHolder().toolbarDivider.setVisibility(View.GONE);
        } else {
            getViewHolder().toolbarMinute.setVisibility(View.GONE);
            getViewHolder().toolbarDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToolbarVariant(boolean fullToolbar) {
        if (getViewHolder() == null) {
            return;
        }
        // Each view is null-checked on its own, because findViewById returns null when the layout
        // has no view with that id.
        if (getViewHolder().toolbarMatchup != null) {
            // The full variant shows the matchup title and hides the scores; the compact variant
            // does the reverse.
            getViewHolder().toolbarMatchup.setVisibility(fullToolbar ? View.VISIBLE : View.GONE);
        }
        if (getViewHolder().toolbarScoreContainer != null) {
            getViewHolder().toolbarScoreContainer.setVisibility(fullToolbar ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected boolean isTabBarVisible() {
        // The checks short-circuit, so a missing holder or adapter means the tab bar is hidden. An
        // adapter with a single page also hides it, since the count must exceed 1.
        return getViewHolder() != null
                && getViewHolder().viewPager.getAdapter() != null
                && getViewHolder().viewPager.getAdapter().getItemCount() > 1;
    }

    @Override
    protected int getToolbarType() {
        return MATCHINFO_TOOLBAR;
    }

    @Override
    protected int getFragmentStatusBarRelation() {
        return SOLID_STATUS_BAR;
    }

    @Override
    protected boolean isHeaderShadowVisible() {
        return true;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
        return new ViewHolder(rootView);
    }

    @Override
    protected MatchDetailsContract.View getViewForPresenter() {
        // The fragment itself implements the view contract that the presenter receives.
        return this;
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    /**
     * Lets callers report which tab class is shown, and passes it on to the presenter for
     * tracking.
     */
    public void trackMatchdetailsTab(Class tabClass) {
        getPresenter().trackMatchdetailsTab(tabClass);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the fragment that created it.
     */
    public class ViewHolder extends BaseTabContainerFragment.ViewHolder {
        private final TextView toolbarMatchup;
        private final ViewGroup toolbarScoreContainer;
        private final FcbImageView toolbarHomeLogo;
        private final FcbImageView toolbarAwayLogo;
        private final TextView toolbarHomeScore;
        private final TextView toolbarAwayScore;
        private final TextView toolbarMinute;
        private final TextView toolbarDivider;
        private final Toolbar toolbar;

        /**
         * Looks up every toolbar view once in the inflated root. Any of these lookups yields null
         * if the layout lacks that id.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            toolbarMatchup = rootView.findViewById(R.id.toolbarTitle);
            toolbarScoreContainer = rootView.findViewById(R.id.containerToolbarScore);
            toolbarHomeLogo = rootView.findViewById(R.id.toolbarLogoHome);
            toolbarAwayLogo = rootView.findViewById(R.id.toolbarLogoAway);
            toolbarHomeScore = rootView.findViewById(R.id.toolbarHomeScore);
            toolbarAwayScore = rootView.findViewById(R.id.toolbarAwayScore);
            toolbarMinute = rootView.findViewById(R.id.toolbarMinute);
            toolbarDivider = rootView.findViewById(R.id.toolbarDivider);
            toolbar = rootView.findViewById(R.id.toolbar);
        }
    }
}
