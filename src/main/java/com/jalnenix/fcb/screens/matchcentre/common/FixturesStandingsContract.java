/*
 * Defines the MVP contract for the fixtures and standings screen: the View takes a data provider
 * and shows loading, error or empty states, and the Presenter handles lifecycle, saved state,
 * refresh and fixture taps. Both extend the content-feed screen contract, with the Presenter bound
 * to this View type.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import rx.functions.Action0;

public interface FixturesStandingsContract
{
  interface View extends ContentFeedScreenContract.View, LoadingView
  {
    void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);

    void showLoading(boolean isLoading);

    /**
     * Both overloads pass a retry action; this one takes a string resource id, the next a ready
     * message.
     */
    void showError(int messageId, Action0 retry);

    void showError(String message, Action0 retry);

    void showNoItems();
  }

  interface Presenter extends ContentFeedScreenContract.Presenter<View>
  {
    /**
     * Saved state arrives through both initPresenter and initView, and onSaveInstanceState is the
     * matching write side.
     */
    void initPresenter(Bundle saveState);
    void initView(View view, Bundle saveState);
    void release();
    void onRefresh();
    void onSaveInstanceState(Bundle outState);
    /**
     * Receives both the fixture id and its competition id.
     */
    void onFixtureClicked(String fixtureId, String competitionId);
  }
}
