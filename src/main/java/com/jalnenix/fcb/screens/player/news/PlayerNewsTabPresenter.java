/*
 * Presenter for a player's news feed that reuses the default content-feed behaviour and adds only
 * the player id. initView takes the id from saved state when there is one and passes it to the
 * PlayerNewsDataProvider before the base setup runs, and onSaveInstanceState writes it back under
 * "PLAYER_ID_ARG". The provider cannot request pages until it has an id.
 */
package com.jalnenix.fcb.screens.player.news;

import android.os.Bundle;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.screens.player.news.provider.PlayerNewsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class PlayerNewsTabPresenter extends DefaultContentFeedScreenPresenter<ContentFeedScreenContract.View> {

    /**
     * Stays null until saved state supplies a value; it is written back on every save, null
     * included.
     */
    private String playerId;
    private final FlavorDahoamRepository repository;

    public PlayerNewsTabPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, PlayerNewsDataProvider dataProvider,
                                  Bootstrap bootstrap,
                                  @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                  @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                  Locale currentLocale, Localization localization,
                                  FlavorDahoamRepository repository, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, currentLocale, localization, fcbTracking);
        this.repository = repository;
    }

    @Override
    public void initView(ContentFeedScreenContract.View view, Bundle savedInstanceState) {
        // The id comes from the fragment's arguments, or from the saved state after a restore.
        if (savedInstanceState != null) {
            // Passing playerId as the default keeps the current value when the bundle lacks the
            // key.
            playerId = savedInstanceState.getString("PLAYER_ID_ARG", playerId);
        }
        // With no id the provider keeps whatever it had, and a page request without one throws
        // IllegalStateException.
        if (playerId != null) {
            ((PlayerNewsDataProvider) getContentDataProvider()).setPlayerId(playerId);
        }
        // Runs after the id is set, so a page request started from the base setup finds it in
        // place.
        super.initView(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the id is added to the bundle the base class has already filled.
        outState.putString("PLAYER_ID_ARG", playerId);
    }

}
