/*
 * Declares the presenter and qualifier that the Bundesliga standings screen adds on top of the
 * shared content feed contract.
 */
package com.jalnenix.fcb.screens.bundesliga;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contract for Bundesliga Standing screen.
 */
public interface BundesligaStandingsContract {

    /**
     * Fixes the generic view type to the content feed view, so the standings screen needs no view
     * interface of its own.
     */
    interface Presenter extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View> {

        @Override
        void initPresenter(Bundle savedInstanceState);

        @Override
        void initView(ContentFeedScreenContract.View view, Bundle savedInstanceState);

        @Override
        void onRefresh();

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void release();
    }

    /**
     * Marks the data provider parameter that the standings presenter takes in its constructor.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface DataProvider {}
}
