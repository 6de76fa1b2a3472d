/*
 * Presents the Bundesliga match centre feed. The contract's lifecycle, refresh and state-saving
 * methods come from DefaultContentFeedScreenPresenter, since this concrete class does not
 * implement them itself. It adds navigation: a tapped fixture opens match details, and see-more
 * opens the Bundesliga fixtures screen, both through getRouter().
 */
package com.jalnenix.fcb.screens.matchcentre.bundesliga;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.compose.matchdetail.webradio.StartBehavior;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultBundesligaMatchCentrePresenter
        extends DefaultContentFeedScreenPresenter<ContentFeedScreenContract.View>
        implements BundesligaMatchCentreContract.Presenter
{

    /**
     * Kept so that the see-more action can hand it to the fixtures screen.
     */
    private final Localization localization;
    private final Bootstrap bootstrap;


    public DefaultBundesligaMatchCentrePresenter(
            FlavorMainContract.FlavorMainPresenter mainPresenter,
            @BundesligaMatchCentreContract.DataProvider RequestingDataProvider<DelegateTypedItem> dataProvider,
            Bootstrap bootstrap,
            @TagboardSocialPostsBoardUrl String tagboardSocialPostsBoardUrl,
            @TagboardMiaSanMiaBoardUrl String tagboardMiaSanMiaBoardUrl,
            Locale currentLocale,
            Localization localization,
            FcbTracking fcbTracking

    ) {
        // The base presenter receives the data provider tagged with the DataProvider annotation,
        // along with bootstrap, locale, localization and tracking.
        super(mainPresenter, dataProvider, bootstrap, currentLocale, localization,fcbTracking
        );
        this.localization = localization;
        this.bootstrap = bootstrap;
    }

    /**
     * Adds nothing to the inherited setup and only forwards the view and the saved state.
     */
    @Override
    public void initView(ContentFeedScreenContract.View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    /**
     * Opens match details with priority Unknown and the ManualInteraction start behaviour, because
     * this call only follows a user tap on a fixture card.
     */
    @Override
    public void onMatchClicked(String matchCardId, String competitionId) {
        // Only the match id goes to the router; competitionId is unused.
        getRouter().showMatchDetailsScreen(matchCardId, MatchPriority.Unknown, StartBehavior.ManualInteraction);
    }

    /**
     * The league is fixed to BUNDESLIGA here, whatever competition the data provider was built
     * with.
     */
    @Override
    public void onSeeMoreClicked() {
        getRouter().showFixturesScreen(localization, League.BUNDESLIGA);
    }

}
