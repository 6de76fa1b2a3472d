/*
 * Presents the AR arena tab screen. On initView it prepares the view, builds its screens and shows
 * the tab bar, and on tab selection it sends tracking events. Swipe refresh is always reported as
 * disabled, and refresh and state saving do nothing.
 */
package com.jalnenix.fcb.screens.ararena;

import android.os.Bundle;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.screens.common.Screen;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultARArenaPresenter extends BaseFcbSponsoredPresenter<ARArenaContract.ARArenaView> implements ARArenaContract.ARArenaPresenter {

    public DefaultARArenaPresenter(FlavorMainContract.FlavorMainPresenter eqaMainPresenter, BootstrapSponsorItem toolbarSponsor, FcbTracking fcbTracking) {
        super(eqaMainPresenter, toolbarSponsor, fcbTracking);
    }

    @Override
    public void initView(ARArenaContract.ARArenaView view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        view.init();
        MvpHelper.checkViewProvided(view);
        // Tabs are torn down, loading is shown and the tab bar hidden only when no refresh
        // indicator is visible. While a refresh is showing, the existing tabs are kept.
        if (!view.isRefreshIndicatorVisible()) {
            view.clearTabs();
            view.showLoading(true);
            view.showTabBar(false);
        }
        // In either branch, loading is hidden next and screens are built with the saved state, so
        // the tab bar ends up visible either way.
        view.showLoading(false);
        view.buildScreens(1234, savedInstanceState);
        view.showTabBar(true);
        view.updateSwipeRefreshEnabledStatus();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onScreenSelected(int position, Screen screen) {
        // The first tab is tracked as the trophy screen intro. Any other tab is tracked under its
        // screen title; for example, position 2 sends that screen's getTitle().
        if (position == 0) {
            fcbTracking.trackTrophyScreen("01 intro");
        } else {
            fcbTracking.trackFcbCamera(screen.getTitle());
        }
    }

    @Override
    public void onScreenUnselected(int position, Screen screen) {
        //NO-OP
    }

    @Override
    public void onScreenReselected(int position, Screen screen) {
        //NO-OP
    }

    @Override
    public boolean isSwipeRefreshEnabled() {
        // Constant false, so pull-to-refresh is never enabled from this presenter.
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
