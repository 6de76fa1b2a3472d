/*
 * Loads a player's news feed page by page. Each page asks the repository for that player's cards,
 * ten at a time, converts the returned teasers to local card-list items on the computation
 * scheduler, and records whether the server reported the end of the list. setPlayerId must be
 * called before the first request.
 */
package com.jalnenix.fcb.screens.player.news.provider;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.BaseFcbDelegatesDataProvider;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.List;

import rx.Single;
import rx.schedulers.Schedulers;

public class PlayerNewsDataProvider extends BaseFcbDelegatesDataProvider {

    /**
     * Set by PlayerNewsTabPresenter; stays null until then.
     */
    private String playerId;

    public PlayerNewsDataProvider(FlavorDahoamRepository dahoamRepository) {
        super(dahoamRepository);
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestPage(int pageNumber) {
        // Failing fast here avoids sending a request for a null player.
        if (playerId == null) {
            throw new IllegalStateException("Player id is null");
        }
        // Asks for pages of 10 cards; pageNumber is passed through unchanged.
        return dahoamRepository.getPlayerCards(playerId, pageNumber, 10)
                .observeOn(Schedulers.computation())
                .map(dahoamResponse -> {
                    // Updated on every page from the response, so the base provider can stop
                    // asking for more once isEndOfList is true.
                    dataEndReached = dahoamResponse.isEndOfList();
                    return DahoamUtils.convertToLocalCardModel(ModuleType.CARD_LIST)
                            .call(dahoamResponse.getTeasers());
                });
    }

}
