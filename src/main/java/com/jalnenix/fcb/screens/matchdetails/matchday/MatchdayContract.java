/*
 * Defines the match-day tab's MVP contract on top of the match-details contract. It declares the
 * view and presenter roles and a qualifier annotation that marks which data provider is injected
 * for this screen.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.functions.Action0;

public interface MatchdayContract extends MatchDetailsContract {

    /**
     * Qualifier kept at runtime; MatchdayPresenter's constructor uses it to ask for the match-day
     * data provider.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface DataProvider {
    }

    /**
     * Re-declares the content-feed view methods with this screen's types. The only addition is
     * trackReload, which the presenter calls after a refresh.
     */
    interface View extends ContentFeedScreenContract.View {

        @Override
        void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);

        @Override
        void showError(int errorMessage, Action0 retryAction);

        @Override
        void showError(String errorMessage, Action0 retryAction);

        @Override
        void showLoading(boolean show);

        @Override
        void showNoItems();

        void trackReload();
    }

    /**
     * Typed to this contract's View, so initView receives a match-day view.
     */
    interface Presenter extends ContentFeedScreenContract.Presenter<View> {

        @Override
        void initPresenter(Bundle arguments);

        @Override
        void initView(View view, Bundle arguments);

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void release();

        @Override
        void onRefresh();
    }
}
