/*
 * Builds the news tab for one player. newInstance stores the player id in the argument bundle
 * under "PLAYER_ID_ARG", and inject asks the host activity's component to fill the fragment's
 * dependencies, including its PlayerNewsTabPresenter.
 */
package com.jalnenix.fcb.screens.player.news;

import android.os.Bundle;

import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment;

public class PlayerNewsTabFragment extends FeedTabFragment<PlayerNewsTabPresenter> {

    public static PlayerNewsTabFragment newInstance(String playerId) {
        PlayerNewsTabFragment fragment = new PlayerNewsTabFragment();
        Bundle args = createArgs(playerId);
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArgs(String teamId) {
        Bundle args = new Bundle();
        // PlayerNewsTabPresenter writes and reads this same key when it saves and restores state.
        args.putString("PLAYER_ID_ARG", teamId);
        return args;
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }
}
