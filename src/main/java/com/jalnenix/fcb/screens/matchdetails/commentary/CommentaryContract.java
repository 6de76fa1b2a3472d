/*
 * Declares the view and presenter pair for the match commentary tab, extending the content-feed
 * contract with a match header, goal history, radio and sponsor callbacks, deeplink and image
 * navigation, and a social script for embeds. The view re-declares the feed's loading, error and
 * empty-state hooks. CommentaryFragment implements View; it calls requestHeaderProvider from init
 * and getSocialScript when it builds its list adapter.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.cards.match.GoalHistoryModel;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsContract;

import java.util.List;

import rx.functions.Action0;

public interface CommentaryContract extends MatchDetailsContract {
    String COMMENTARIES_ARG = "COMMENTARIES_ARG";

    interface View extends ContentFeedScreenContract.View {

        /**
         * Radio may be null; the fragment reuses its header delegate while the match state stays
         * the same and builds a new one when it changes.
         */
        void populateHeader(SimpleMatchSummary matchSummary, ExtendedWebRadio radio);

        /**
         * Detaches and drops the header delegate so the next populateHeader builds a fresh one.
         */
        void resetHeader();


        void trackReload();

        void populateGoalHistory(List<GoalHistoryModel> ticker);

        @Override
        void setDataProvider(RequestingDataProvider<DelegateTypedItem> dp);

        @Override
        void showError(@StringRes int txtRes, Action0 retryListener);

        @Override
        void showError(String txt, Action0 retryAction);

        @Override
        void showNoItems();

        @Override
        void showLoading(boolean show);
    }

    interface CommentaryPresenter extends ContentFeedScreenContract.Presenter<View> {

        @Override
        void initView(View view, Bundle savedInstanceState);

        @Override
        void onRefresh();

        @Override
        void onSaveInstanceState(Bundle Bundle);

        void requestHeaderProvider();

        void onRadioClicked(Context context, ExtendedWebRadio radio);

        void onSponsorBannerClicked(String url);

        void navigateDeeplink(Uri deeplink);

        void openFullscreenImage(FcbImage image);

        @Override
        void initPresenter(@Nullable Bundle bundle);

        /**
         * Script text handed to the social embed builder when the commentary adapter is created.
         */
        String getSocialScript();

        @Override
        void release();
    }
}
