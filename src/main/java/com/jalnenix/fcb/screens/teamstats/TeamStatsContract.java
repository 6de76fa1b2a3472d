/*
 * Defines the Team Stats MVP contract. The presenter hands the view a RequestingDataProvider of
 * typed items, and the view reports loading, errors and the empty state. Swipe-to-refresh reaches
 * the presenter's onRefresh. LEAGUE_ORDINAL_ARG names the Bundle int that carries the chosen
 * League through the fragment arguments, the presenter and saved state.
 */
package com.jalnenix.fcb.screens.teamstats;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import rx.functions.Action0;

/**
 * MVP contracts of Team Stats screen
 */
public interface TeamStatsContract {

  /**
   * The value stored is League.ordinal(), so reordering the League constants changes which league
   * a saved value maps to.
   */
  String LEAGUE_ORDINAL_ARG = "LEAGUE_ORDINAL_ARG";

  /**
   * Team stats view: shows team and player stats
   */
  interface View extends LoadingView, BaseFcbScreenContract.BaseToolbarScreenView {

    /**
     * Sets DataProvider to view.
     *
     * @param provider DataProvider, which provides data
     */
    void setDataProvider(RequestingDataProvider<DelegateTypedItem> provider);

    @Override
    void showLoading(boolean loading);

    @Override
    void showError(String message, Action0 retryAction);

    @Override
    void showError(@StringRes int errorMessageResId, Action0 retryAction);

    @Override
    void showNoItems();
  }

  /**
   * Team Stats presenter. It supports swipe-to-refresh.
   */
  interface Presenter extends FcbPresenter<View>, SwipeRefreshLayout.OnRefreshListener {

    @Override
    void initPresenter(@Nullable Bundle args);

    @Override
    void initView(View view, @Nullable Bundle savedInstanceState);

    @Override
    void onSaveInstanceState(Bundle outState);

    @Override
    void onRefresh();

    @Override
    void release();
  }
}
