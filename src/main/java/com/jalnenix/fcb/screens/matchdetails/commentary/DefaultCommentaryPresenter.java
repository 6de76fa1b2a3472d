/*
 * Drives the commentary tab of a match screen, forwarding clicks to the router or the main
 * presenter and loading header data for the view. initPresenter passes the match id to the data
 * provider, whose items requestHeaderProvider later asks for. requestHeaderProvider starts two
 * streams. One loads the goal history and hands it, reversed, to the view. The other combines the
 * match summary with the web radio and the audio-player state and pushes each combination to
 * populateHeader; its subscription is kept in a field so a later request or release() can cancel
 * it.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerEntry;
import com.jalnenix.fcb.model.cards.match.GoalHistoryModel;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;
import com.jalnenix.fcb.repositories.DahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.BaseMatchIdAwarePresenter;
import com.jalnenix.fcb.services.FcbAudioServiceManager;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.reuse.services.audio.AudioServiceState;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultCommentaryPresenter extends BaseMatchIdAwarePresenter<CommentaryContract.View> implements CommentaryContract.CommentaryPresenter {

    /**
     * Starts as an already-unsubscribed placeholder, so the unsubscribe() calls in
     * requestHeaderProvider and release() need no null check.
     */
    private Subscription subscription = Subscriptions.unsubscribed();
    private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    private final LiveCommentaryDataProvider dataProvider;
    private final LiveMatchRepository liveMatchRepository;
    private final FcbAudioServiceManager audioServiceManager;
    private final DahoamRepository dahoamRepository;
    private final Bootstrap bootstrap;
    private final Locale currentLocale;
    private final Localization localization;

    /**
     * Last header values received, written by the header subscriber on the main thread.
     */
    private SimpleMatchSummary matchSummary;
    private ExtendedWebRadio webRadio;

    public DefaultCommentaryPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, LiveCommentaryDataProvider dataProvider, LiveMatchRepository liveMatchRepository, FcbAudioServiceManager audioServiceManager, DahoamRepository dahoamRepository, Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl, @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
        this.mainPresenter = mainPresenter;
        this.dataProvider = dataProvider;
        this.liveMatchRepository = liveMatchRepository;
        this.audioServiceManager = audioServiceManager;
        this.dahoamRepository = dahoamRepository;
        this.bootstrap = bootstrap;
        this.currentLocale = currentLocale;
        this.localization = localization;
    }

    @Override
    public void initPresenter(Bundle bundle) {
        super.initPresenter(bundle);
        // Runs after the base initialisation, so the provider receives matchId as the base class
        // has set it.
        dataProvider.setMatchId(matchId);
    }

    @Override
    public void onSponsorBannerClicked(String sponsoredUrl) {
        getRouter().openURLInExternalApp(sponsoredUrl);
    }

    @Override
    public void onRadioClicked(Context context, ExtendedWebRadio webRadio) {
        mainPresenter.toggleWebRadio(context, webRadio);
    }

    @Override
    public void navigateDeeplink(Uri deeplink) {
        getRouter().processDeeplink(deeplink);
    }

    @Override
    public void openFullscreenImage(FcbImage image) {
        getRouter().showFullscreenImage(image);
    }

    @Override
    public String getSocialScript() {
        // Returns an empty string when the bootstrap has no social embed.
        return bootstrap.getSocialEmbed() != null ? bootstrap.getSocialEmbed().getScriptUrl() : "";
    }

    @Override
    public void refreshOnSwipe() {
        super.refreshOnSwipe();
        // The header is reloaded along with the base refresh, and the view calls are skipped when
        // no view is attached.
        requestHeaderProvider();
        if (view != null) {
            view.trackReload();
            view.resetHeader();
        }
    }

    @Override
    public void requestHeaderProvider() {
        // The true argument is passed through to the repository, and the response is mapped to a
        // summary on the computation scheduler rather than the main thread.
        Observable<SimpleMatchSummary> simpleMatchSummaryObservable = liveMatchRepository.getMatch(matchId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new MatchResponseToSimpleSummaryMap(localization));

        Observable<ExtendedWebRadio> webRadioObservable = Observable.combineLatest(
                dahoamRepository.getWebRadio()
                        .onErrorReturn((e) -> {
                            return WebRadio.create("", "", "", "", "", Collections.emptyList(), "", false, null, null, null, true);
                        })
                        .toObservable(),
                audioServiceManager.observeState(),
                (webRadio, state) -> {
                    // Any radio that reports isFail() reaches the header as null.
                    if (webRadio.isFail()) {
                        return null;
                    }
                    // Playing is true only while the audio state is neither STOPPED nor PAUSED and
                    // the radio in that state equals this one. Each new audio state re-evaluates
                    // it.
                    return ExtendedWebRadio.create(webRadio, state.getState() != AudioServiceState.STOPPED && state.getState() != AudioServiceState.PAUSED && webRadio.equals(state.getRadio()));
                });

        dataProvider.requestNewItemsSimple()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(backendLiveTickerEntries -> {
                    // Reverses a copy, leaving the emitted list as it was.
                    final ArrayList<GoalHistoryModel> result = new ArrayList<>(backendLiveTickerEntries);
                    Collections.reverse(result);
                    return result;
                })
                .subscribe(backendLiveTickerEntries -> {
                    if (view != null) {
                        view.populateGoalHistory(backendLiveTickerEntries);
                    }
                }, Timber::e);

        // Cancels the previous header stream first, so repeated refreshes do not stack
        // subscribers.
        subscription.unsubscribe();
        // combineLatest emits once both sources have a value and again whenever either one
        // changes. For example, pausing the player re-renders the header with the same summary.
        subscription = Observable.combineLatest(simpleMatchSummaryObservable, webRadioObservable, Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    matchSummary = pair.first;
                    webRadio = pair.second;
                    if (view != null) {
                        view.populateHeader(matchSummary, webRadio);
                    }
                }, Timber::e);
    }

    @Override
    public void release() {
        super.release();
        // Also stops the header stream, after the base release has run.
        subscription.unsubscribe();
    }
}
