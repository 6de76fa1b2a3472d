package com.jalnenix.fcb.screens.interstitial;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.BaseView;

public interface InterstitialScreenContract {
    /**
     * Bundle key under which the interstitial image URL path is passed.
     */
    String IMAGE_URL_PATH_ARG = "IMAGE_URL_PATH_ARG";

    /**
     * Presenter side of the interstitial screen, which is shown for a fixed time before moving on.
     */
    interface InterstitialPresenter {

        /**
         * Subscribes to the passed view and updates it.
         */
        void initView(@NonNull InterstitialView view, @Nullable Bundle args);



        /**
         * Notifies the presenter that interstitial screen is opened.
         */
        void onOpenScreen();

        /**
         * Notifies the presenter that interstitial screen is closed.
         */
        void onCloseScreen();
    }

    /**
     * View side, which only needs to know how to leave for the main screen.
     */
    interface InterstitialView extends BaseView {
        /**
         * Used to send "Open main screen" event to MVP view from observable.
         */
        @MainThread
        void openMainScreen();

    }
}
