/*
 * Declares what the Bundesliga match centre presenter must offer: a runtime-retained marker
 * annotation, which the presenter's constructor puts on its data-provider parameter, and a
 * presenter interface that adds lifecycle, refresh and click callbacks to the shared content-feed
 * presenter.
 */
package com.jalnenix.fcb.screens.matchcentre.bundesliga;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BundesligaMatchCentreContract {

    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface DataProvider {
    }

    interface Presenter extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View> {
        void initPresenter(Bundle savedState);

        void release();

        void initView(ContentFeedScreenContract.View baseView, Bundle args);

        void onSaveInstanceState(Bundle outState);

        void onRefresh();

        /**
         * Receives both the match id and the competition id read from the tapped match card.
         */
        void onMatchClicked(String id, String competitionId);

        void onSeeMoreClicked();
    }
}
