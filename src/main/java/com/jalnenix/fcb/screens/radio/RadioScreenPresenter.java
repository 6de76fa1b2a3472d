/*
 * Presenter for the radio tab of a content feed. It reuses the shared feed logic of its superclass
 * and adds a web radio page that is shown when the feed has no items. While the tab is shown, a
 * repeating timer reloads the feed data provider at the bootstrap's live update interval, and
 * saving instance state stops that timer. Radio play clicks go to the main presenter, and the last
 * tracked title is kept so that a swipe refresh can report it again.
 */
package com.jalnenix.fcb.screens.radio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class RadioScreenPresenter extends DefaultContentFeedScreenPresenter<RadioScreenContract.View>
                                  implements RadioScreenContract.Presenter {
    /**
     * Web link last passed to loadWebRadioOffline, compared without regard to case so the same
     * page is not loaded twice; null means no link is loaded, which lets the next non-empty link
     * load again.
     */
    private String             webRadioUrl;
    /**
     * Starts as an already-unsubscribed placeholder so onShowRadioTab can call unsubscribe on its
     * first run without a null check.
     */
    private Subscription       updateFeedSubscription = Subscriptions.unsubscribed();
    /**
     * Last title passed to trackDradaTecTvWebradio. Swipe refreshes send it again, and it stays
     * empty until the first call.
     */
    private String             trackingTitle          = "";
    private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    private final Bootstrap           bootstrap;

    public RadioScreenPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, RequestingDataProvider<DelegateTypedItem> contentDataProvider,
                                Bootstrap appBootstrap, @TagboardSocialPostsBoardUrl String mSocialPostsBoardUrl,
                                @TagboardMiaSanMiaBoardUrl String mMiaSanMiaBoardUrl, Locale currentLocale,
                                Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, contentDataProvider, appBootstrap, currentLocale, localization, fcbTracking);
        this.mainPresenter = mainPresenter;
        bootstrap          = appBootstrap;
    }

    @Override
    public void initPresenter(Bundle savedInstanceState) {
        super.initPresenter(savedInstanceState);
    }

    @Override
    public void initView(RadioScreenContract.View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    @Override
    public void onRadioClicked(Context context, ExtendedWebRadio webRadio) {
        mainPresenter.toggleWebRadio(context, webRadio);
    }

    @Override
    public void onShowNoItems() {
        MvpHelper.checkViewProvided(view);

        // The cast assumes the content data provider given to the constructor also implements
        // RadioScreenContract.DataProvider; any other provider throws ClassCastException here.
        WebRadio webRadio = ((RadioScreenContract.DataProvider) getContentDataProvider()).getWebRadio();
        // Example: with link "A" and no items, the first call loads A, shows the no-items message
        // and stores A; a second call with "a" skips this block because the comparison ignores
        // case.
        if (webRadio != null && !TextUtils.isEmpty(webRadio.getWebLink()) &&
            !webRadio.getWebLink().equalsIgnoreCase(webRadioUrl) && getContentDataProvider().getItemCount() == 0) {
            view.loadWebRadioOffline(webRadio.getWebLink());
            view.showNoItemsMessage();
            webRadioUrl = webRadio.getWebLink();
        }

        // Whenever there is a link and the feed is empty, the offline radio view is shown, whether
        // or not the page was loaded just now; both other branches clear webRadioUrl so that a
        // later return to the offline state loads the page again.
        if (webRadio != null && !TextUtils.isEmpty(webRadio.getWebLink()) && getContentDataProvider().getItemCount() == 0) {
            view.showWebRadioOffline();
        } else if (getContentDataProvider().getItemCount() == 0) {
            view.showNoItemsMessage();
            webRadioUrl = null;
        } else {
            view.showLoading(false);
            webRadioUrl = null;
        }
    }

    @Override
    public void onShowRadioTab() {
        // Reloads immediately, since Observable.interval waits one full period before its first
        // tick.
        getContentDataProvider().reloadRequest();
        // Cancels any earlier timer so that repeated tab shows keep a single timer running.
        updateFeedSubscription.unsubscribe();
        updateFeedSubscription =
                Observable.interval(bootstrap.getLive().getUpdateInterval(), TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> getContentDataProvider().reloadRequest(),
                                   throwable -> Timber.e(throwable, "Interval failed"));
    }

    @Override
    public void refreshOnSwipe() {
        super.refreshOnSwipe();
        // With an empty feed the offline web radio page is what the user sees, so that page is
        // refreshed as well.
        if (getContentDataProvider().getItemCount() == 0) {
            MvpHelper.checkViewProvided(view);
            view.refreshWebView();
        }

        fcbTracking.trackDradaTecTvWebradio(trackingTitle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stops the periodic reload; nothing here restarts it, so the timer only runs again after
        // the next onShowRadioTab call.
        if (!updateFeedSubscription.isUnsubscribed()) {
            updateFeedSubscription.unsubscribe();
        }
    }

    @Override
    public void trackDradaTecTvWebradio(String title) {
        this.trackingTitle = title;
        fcbTracking.trackDradaTecTvWebradio(title);
    }
}
