/*
 * Keeps an interstitial screen up for a fixed number of seconds and then asks its view to open the
 * main screen. onOpenScreen starts a delayed Single whose result is delivered on the Android main
 * thread; onCloseScreen and release cancel it through the shared updateSubscription, so a screen
 * closed before the delay ends does not open the main screen. State saving and presenter init do
 * nothing.
 */
package com.jalnenix.fcb.screens.interstitial;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class InterstitialScreenPresenter extends BaseFcbPresenter<InterstitialScreenContract.InterstitialView> implements InterstitialScreenContract.InterstitialPresenter
{
    /**
     * Delay in seconds, e.g. 3 keeps the screen up for three seconds before openNextScreen runs.
     */
    private final int displayDuration;
    /**
     * Starts as an already-unsubscribed handle, so onCloseScreen and release do nothing when no
     * timer was started.
     */
    private Subscription updateSubscription = Subscriptions.unsubscribed();


    public InterstitialScreenPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter, int displayDuration, @NonNull FcbTracking trackingInterface)
    {
        super(mainPresenter, trackingInterface);
        this.displayDuration = displayDuration;
    }

    @Override
    public void initPresenter(@Nullable Bundle args) {

    }

    @Override
    public void initView(@NonNull final InterstitialScreenContract.InterstitialView view, @Nullable Bundle args)
    {
        super.initView(view, args);
    }


    @MainThread
    private void openNextScreen() {
        MvpHelper.checkViewProvided(this.view);
        view.openMainScreen();
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {

    }

    @Override
    public void release()
    {
        super.release();
        this.updateSubscription.unsubscribe();
    }

    @Override
    public void onOpenScreen() {
        // The callable's null serves only as a tick; observeOn moves delivery to the main thread
        // because openNextScreen is @MainThread and touches the view.
        updateSubscription = Single.fromCallable(() -> null)
                .delay(displayDuration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> openNextScreen());
    }

    @Override
    public void onCloseScreen() {
        if (!updateSubscription.isUnsubscribed()) {
            updateSubscription.unsubscribe();
        }
    }
}
