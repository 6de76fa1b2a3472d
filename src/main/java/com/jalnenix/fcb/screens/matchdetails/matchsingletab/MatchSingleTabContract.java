/*
 * Declares the presenter contract for the single-tab match screen; beyond the content-feed
 * presenter it covers refresh, the home/opponent lineup toggle, reading arguments, saving state,
 * attaching the view and release.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

public class MatchSingleTabContract {

  public interface Presenter extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View> {

    void onRefresh();

    void onHomeTeamChecked(boolean isChecked);

    void initPresenter(Bundle arguments);

    void onSaveInstanceState(Bundle outState);

    void initView(ContentFeedScreenContract.View baseView, Bundle savedInstanceState);

    void release();
  }
}
