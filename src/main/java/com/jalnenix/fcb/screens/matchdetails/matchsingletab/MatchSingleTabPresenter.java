/*
 * Presenter for a single match-details tab that reuses the default content feed behaviour. On
 * initView it restores the match id and screen type from the saved bundle, checks both, and passes
 * them to the MatchSingleTabDataProvider before the superclass sets up the feed.
 * onSaveInstanceState writes the same two values back. onHomeTeamChecked changes the provider's
 * team selection and asks the provider to reload.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsScreenType;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider.MatchSingleTabDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class MatchSingleTabPresenter extends DefaultContentFeedScreenPresenter<ContentFeedScreenContract.View>
        implements MatchSingleTabContract.Presenter {

    /**
     * Set only from the saved bundle in initView; there is no other setter.
     */
    private String matchId;
    private MatchDetailsScreenType screenType;

    public MatchSingleTabPresenter(FlavorMainContract.FlavorMainPresenter presenter,
                                   MatchSingleTabDataProvider matchSingleTabDataProvider,
                                   Bootstrap bootstrap,
                                   @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                   @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                   Locale locale,
                                   Localization localization,
                                   FcbTracking fcbTracking) {
        super(presenter, matchSingleTabDataProvider, bootstrap, locale, localization, fcbTracking);
    }

    @Override
    public void initView(ContentFeedScreenContract.View view, Bundle savedInstance) {
        if (savedInstance != null) {
            // If the key is missing, this is null; a non-empty current id then differs from it, so
            // the id is replaced by null and the check below throws.
            String matchId = savedInstance.getString("MATCH_ID_ARG");
            if (TextUtils.isEmpty(this.matchId) || !this.matchId.equalsIgnoreCase(matchId)) {
                this.matchId = matchId;
            }

            // Stored as an enum ordinal, with -1 meaning absent; for example, 1 maps to
            // MatchDetailsScreenType.values()[1], and an out-of-range ordinal throws
            // ArrayIndexOutOfBoundsException.
            int screenTypePosition = savedInstance.getInt("SCREEN_TYPE_ARG", -1);
            this.screenType = screenTypePosition != -1 ? MatchDetailsScreenType.values()[screenTypePosition] : null;
        }
        if (TextUtils.isEmpty(this.matchId)) {
            throw new IllegalArgumentException("matchId is null");
        } else if (this.screenType == null) {
            throw new IllegalArgumentException("screenType is null");
        }
        ((MatchSingleTabDataProvider) this.getContentDataProvider()).init(this.screenType, this.matchId);

        super.initView(view, savedInstance);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (!TextUtils.isEmpty(this.matchId)) {
            // initView reads the id back under "MATCH_ID_ARG", so the key that
            // MatchDetailArgsBuilder writes must match it.
            bundle.putAll(MatchDetailArgsBuilder.buildUpon(this.matchId));
        }
        if (this.screenType != null) {
            // Saves the ordinal, so reordering the enum constants would restore a different screen
            // type.
            bundle.putInt("SCREEN_TYPE_ARG", this.screenType.ordinal());
        }
    }

    @Override
    public void onHomeTeamChecked(boolean isChecked) {
        MvpHelper.checkViewProvided(this.view);
        ((MatchSingleTabDataProvider) this.getContentDataProvider()).setHomeTeamSelected(isChecked);
        // The provider builds a new mapper on each request, so the reload is what applies the new
        // home-team flag.
        this.getContentDataProvider().reloadRequest();
    }
}
