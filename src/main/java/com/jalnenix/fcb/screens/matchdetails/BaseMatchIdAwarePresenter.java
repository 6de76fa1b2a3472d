/*
 * Base class for content feed presenters that belong to a single match. initPresenter reads the
 * match id from the bundle it is given and throws when the id is absent. onSaveInstanceState
 * writes the id back under the same key, so a bundle saved this way passes the check again.
 * Subclasses read the id through the protected matchId field.
 */
package com.jalnenix.fcb.screens.matchdetails;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public abstract class BaseMatchIdAwarePresenter<T extends ContentFeedScreenContract.View> extends DefaultContentFeedScreenPresenter<T> implements ContentFeedScreenContract.Presenter<T> {

    /**
     * Empty until initPresenter succeeds. initPresenter only ever stores a non-empty value here.
     */
    protected String matchId = "";

    public BaseMatchIdAwarePresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, RequestingDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialBoardUrl, @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale locale, Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, locale, localization, fcbTracking);
    }

    @Override
    public void initPresenter(Bundle savedInstanceState) {
        // The superclass setup runs before the id check, so that setup has already happened even
        // when the check throws.
        super.initPresenter(savedInstanceState);
        // A null bundle counts as a missing id. The bundle must carry MATCH_ID_ARG, like the one
        // MatchDetailArgsBuilder builds.
        String matchId = savedInstanceState != null ? savedInstanceState.getString(MatchDetailsContract.MATCH_ID_ARG) : null;
        if (TextUtils.isEmpty(matchId)) {
            throw new IllegalArgumentException("Match id is not provided");
        }
        this.matchId = matchId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing the saved id back keeps a restored bundle passing the check in initPresenter.
        outState.putString(MatchDetailsContract.MATCH_ID_ARG, matchId);
    }
}
