package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.SimplePresenter;
import com.jalnenix.fcb.router.FlavorRouter;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

/**
 * Base presenter that reaches navigation, the router, the sidebar and app rating through the main
 * screen presenter.
 */
public abstract class BaseFcbPresenter<T extends BaseView> extends SimplePresenter<T>
        implements FcbPresenter<T> {

    @NonNull private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    @NonNull protected FcbTracking fcbTracking;

    /**
     * Creates the {@link BaseFcbPresenter} instance.
     *
     * @param mainPresenter is a presenter of a main screen which holds lifecycle of other screens.
     *                      It also holds sidebar navigation stuff.
     * @param fcbTracking     FCB tracking
     */
    public BaseFcbPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull FcbTracking fcbTracking) {
        this.mainPresenter = mainPresenter;
        this.fcbTracking = fcbTracking;
    }

    /**
     * Saves current state into bundle.
     *
     * @param outState bundle for saving state.
     */
    @Override
    public abstract void onSaveInstanceState(@NonNull Bundle outState);

    @Override
    public void navigateToMenuItem(String id) {
        // Selects the menu item first, then runs the navigation that selection set up.
        mainPresenter.processMenuItem(id, false);
        mainPresenter.executeNavigation();
    }

    @NonNull
    protected FlavorRouter getRouter() {
        // Fails fast when the main presenter has no router, instead of returning null from a
        // NonNull method.
        if (mainPresenter.getRouter() == null) {
            throw new IllegalArgumentException("FlavorMainPresenter contains null router.");
        }

        return mainPresenter.getRouter();
    }


    @NonNull
    public FlavorMainContract.SidebarNavigationPresenter getSidebarPresenter() {
        // The main presenter serves as the sidebar presenter and as the app-rate presenter, so
        // both getters return the same object.
        return mainPresenter;
    }

    @NonNull
    public FlavorMainContract.AppRatePresenter getAppRatePresenter() {
        return mainPresenter;
    }

}
