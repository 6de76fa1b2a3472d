/*
 * Presenter for the match-info tab. It works out which match to show from the fragment arguments
 * and passes that id to its MatchInfoDataProvider before the feed base class starts loading. It
 * also saves the id with instance state and asks the fragment to record reloads.
 */
package com.jalnenix.fcb.screens.matchdetails.matchinfo;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.matchdetails.BaseMatchIdAwarePresenter;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.provider.MatchInfoDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class MatchInfoPresenter extends BaseMatchIdAwarePresenter<ContentFeedScreenContract.View> {

    public MatchInfoPresenter(FlavorMainContract.FlavorMainPresenter flavorMainPresenter, MatchInfoDataProvider dataProvider,
                              Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                              @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale locale, Localization localization,
                              FcbTracking fcbTracking) {
        super(flavorMainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, locale, localization, fcbTracking);
    }

    @Override
    public void initView(ContentFeedScreenContract.View view, Bundle arguments) {
        // An argument id replaces the current matchId only when it is non-empty and differs
        // ignoring case. For example, a current "abc" with an argument of "ABC" is kept as it is.
        if (arguments != null) {
            String argMatchId = arguments.getString("MATCH_ID_ARG", "");
            if (!TextUtils.isEmpty(argMatchId) && !matchId.equalsIgnoreCase(argMatchId)) {
                matchId = argMatchId;
            }
        }
        // Whether it came from the arguments or was already set, an empty id at this point is a
        // hard error, so the fragment must be created with a match id.
        if (TextUtils.isEmpty(matchId)) {
            throw new IllegalStateException("matchId is null");
        }
        ((MatchInfoDataProvider) getContentDataProvider()).setMatchId(matchId);
        // call super only after setting matchId to dataProvider
        super.initView(view, arguments);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty id is saved. It is merged into the state bundle in the same layout that
        // the fragment's createArgs uses.
        if (!TextUtils.isEmpty(matchId)) {
            outState.putAll(MatchDetailArgsBuilder.buildUpon(matchId));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Tracking runs after the base refresh, and only when the attached view is a
        // MatchInfoFragment; the instanceof check also covers a null view.
        if (view != null && view instanceof MatchInfoFragment) {
            ((MatchInfoFragment) view).trackReload();
        }
    }
}
