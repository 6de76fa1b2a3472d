/*
 * Presents the highlights tab for one match, configuring the live highlights provider with the
 * match id and game state taken from the state bundle. initPresenter throws unless a match id is
 * available, either held from an earlier call or read from the bundle; onSaveInstanceState writes
 * the game state back as an ordinal so it survives recreation. When loading goes idle, the game
 * state picks the empty-state variant: upcoming maps to pre-game, live to match started, and
 * anything else or unknown to general. Refreshes are also reported to the view for tracking.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.BaseMatchIdAwarePresenter;
import com.jalnenix.fcb.screens.matchdetails.highlights.provider.LiveHighlightsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class HighlightsPresenter extends BaseMatchIdAwarePresenter<HighlightsContract.View> implements HighlightsContract.Presenter {

    private final LiveHighlightsDataProvider liveHighlightsDataProvider;
    /**
     * Kept across initPresenter calls, so a later call with a null bundle reuses the stored id.
     */
    private String matchId;

    public HighlightsPresenter(final FlavorMainContract.FlavorMainPresenter mainPresenter, final LiveHighlightsDataProvider liveHighlightsDataProvider,
                               final Bootstrap bootstrap, final @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                               final @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                               final Locale currentLocale, final Localization localization,
                               final FcbTracking fcbTracking) {
        super(mainPresenter, liveHighlightsDataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl,
                currentLocale, localization, fcbTracking);
        this.liveHighlightsDataProvider = liveHighlightsDataProvider;
    }

    @Override
    public void initPresenter(@Nullable Bundle state) {
        super.initPresenter(state);
        if (state != null) {
            // A missing key yields null.
            final String matchId = state.getString("MATCH_ID_ARG");
            // A bundle value of null also replaces a stored id, because equalsIgnoreCase(null) is
            // false, and the check below then throws.
            if (this.matchId == null || !this.matchId.equalsIgnoreCase(matchId)) {
                this.matchId = matchId;
            }
            // -1 marks an absent value; otherwise the int is a GameState ordinal, so reordering
            // GameState constants misreads restored state and an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            final int gameStatus = state.getInt(HighlightsContract.GAME_STATUS_ARG, -1);
            if (gameStatus != -1) {
                liveHighlightsDataProvider.setGameStatus(GameState.values()[gameStatus]);
            }
        }
        // Placed after restoring, so both a first init without a bundle and a bundle lacking the
        // id fail here.
        if (this.matchId == null) {
            throw new IllegalArgumentException("matchId is null");
        }
        liveHighlightsDataProvider.setMatchId(matchId);
    }

    @Override
    public void onSaveInstanceState(final Bundle state) {
        super.onSaveInstanceState(state);
        // Nothing is written when the state is unknown, which initPresenter reads back as the -1
        // default and leaves the provider unchanged.
        final GameState gameStatus = liveHighlightsDataProvider.getGameStatus();
        if (gameStatus != null) {
            state.putInt(HighlightsContract.GAME_STATUS_ARG, gameStatus.ordinal());
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Tracking needs an attached view; without one the refresh still runs through super.
        if (view != null) {
            view.trackReload();
        }
    }

    @Override
    protected void onLoadingStateIdle() {
        // The empty-state variant is refreshed on each idle transition; a null game state goes to
        // GENERAL just like the default branch.
        super.onLoadingStateIdle();
        if (view != null) {
            final GameState gameState = liveHighlightsDataProvider.getGameStatus();
            if (gameState != null) {
                switch (gameState) {
                    case UPCOMING:
                        view.setNoItemsType(HighlightsNoItemsType.PRE_GAME);
                        break;
                    case LIVE:
                        view.setNoItemsType(HighlightsNoItemsType.MATCH_STARTED);
                        break;
                    default:
                        view.setNoItemsType(HighlightsNoItemsType.GENERAL);
                        break;
                }
            } else {
                view.setNoItemsType(HighlightsNoItemsType.GENERAL);
            }
        }
    }

}
