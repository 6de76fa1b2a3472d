/*
 * The match-info tab of the match details screen. It is a feed tab whose presenter loads content
 * for one match id passed in through its arguments, and it reports reloads for tracking to a
 * MatchDetailsParentFragment parent.
 */
package com.jalnenix.fcb.screens.matchdetails.matchinfo;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment;

public class MatchInfoFragment extends FeedTabFragment<MatchInfoPresenter> {

    public static Fragment newInstance(String matchId) {
        Fragment fragment = new MatchInfoFragment();
        fragment.setArguments(createArgs(matchId));
        return fragment;
    }

    /**
     * MatchInfoPresenter.onSaveInstanceState writes this same bundle into the saved state.
     */
    public static Bundle createArgs(String matchId) {
        return MatchDetailArgsBuilder.buildUpon(matchId);
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    public void trackReload() {
        // Called from MatchInfoPresenter.onRefresh. The instanceof check also covers a null
        // parent, and any other kind of parent gets no tracking call.
        if (getParentFragment() != null && getParentFragment() instanceof MatchDetailsParentFragment) {
            ((MatchDetailsParentFragment) getParentFragment()).trackMatchdetailsTab(MatchInfoFragment.class);
        }
    }

    @Override
    protected Integer getCustomStatusBarBgColor(Context context) {
        return null;
    }

    @Override
    public String getTrackingTitle() {
        return "matchinfo";
    }
}
