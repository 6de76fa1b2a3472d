/*
 * Loads a match's highlights as list items. The live match is fetched first to read its game state
 * and the home and away team ids; the highlights are then requested and converted by
 * HighlightsDelegateMap. The game state is stored on the provider as a side effect of each request
 * and read back through getGameStatus. setMatchId must be called before any request.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights.provider;

import android.content.res.Resources;

import com.jalnenix.fcb.dahoam.mappers.HighlightsDelegateMap;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.repositories.DahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LiveHighlightsDataProvider extends FcbLiveDataProvider<DelegateTypedItem> {
    private static final String LIVE_COMMENTARY_ARG = "LIVE_COMMENTARY_ARG";
    private final LiveMatchRepository liveMatchRepository;
    private final DahoamRepository dahoamRepository;
    private String matchId;

    private GameState gameStatus;

    /**
     * Shared across requests; it holds the home and away ids from the latest match response, and
     * its mapping uses them.
     */
    private HighlightsDelegateMap highlightsMapper;

    public LiveHighlightsDataProvider(
            LiveMatchRepository liveMatchRepository,
            DahoamRepository dahoamMatchRepository,
            Localization localization, Resources resources) {
        this.liveMatchRepository = liveMatchRepository;
        this.dahoamRepository = dahoamMatchRepository;
        this.highlightsMapper = new HighlightsDelegateMap(localization, resources);
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public GameState getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(GameState gameStatus) {
        this.gameStatus = gameStatus;
    }

    @Override
    protected String getCachedItemsBundleKey() {
        return LIVE_COMMENTARY_ARG;
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestNewItems(boolean forceNetwork) {
        // A request made before setMatchId fails fast instead of querying with a null id.
        if (matchId == null) {
            throw new IllegalStateException("matchId is null");
        }

        return liveMatchRepository.getMatch(matchId, forceNetwork)
                .observeOn(Schedulers.computation())
                .flatMap(matchResponse -> {
                    GameState gameStatus = matchResponse.getMatch()
                            .getLive()
                            .getGameState();

                    setGameStatus(gameStatus);

                    // Home and away team ids for the mapper
                    String homeTeamId = matchResponse.getMatch().getHomeTeam().getId();
                    String awayTeamId = matchResponse.getMatch().getAwayTeam().getId();
                    // Set before the highlights request is made, so the ids are already in place
                    // when map runs on that emission.
                    highlightsMapper.setHomeAwayIds(homeTeamId, awayTeamId);

                    return dahoamRepository.getMatchHighlights(matchId).toObservable();
                })
                .map(highlightsMapper);
    }
}
