package com.jalnenix.fcb.screens.player.news;

import android.os.Bundle;

import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment;

/**
 * Feed tab for a player's news; the presenter and feed fields are filled by
 * PlayerNewsTabFragment_MembersInjector.
 */
public class PlayerNewsTabFragment extends FeedTabFragment<PlayerNewsTabPresenter> {

    public static PlayerNewsTabFragment newInstance(String playerId) {
        PlayerNewsTabFragment fragment = new PlayerNewsTabFragment();
        Bundle args = createArgs(playerId);
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArgs(String teamId) {
        return new Bundle();
    }

    /**
     * Members come from the hosting activity's component, reached through getFcbActivity().
     */
    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }
}
