/*
 * Presenter for the article details screen. It restores or reloads article data, passes it with a
 * tracked URL to the view, records tracking events and reacts to web view callbacks. initView
 * either redisplays parcelled data from saved state or, when only an article id survives, fetches
 * the article through the repository. Two subscriptions are shared state: one for the article
 * fetch and one for a delayed reveal of web content driven by load progress. Both are cancelled on
 * reload and in release, and onSaveInstanceState writes the same three keys initView reads.
 */
package com.jalnenix.fcb.screens.articledetails;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.utils.IntentsUtils;
import com.jalnenix.fcb.utils.WebUtils;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultArticleDetailsPresenter extends BaseFcbSponsoredPresenter<ArticleDetailsContract.View> implements ArticleDetailsContract.Presenter {
    private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    private final FlavorDahoamRepository flavorDahoamRepository;
    private final Bootstrap bootstrap;
    private final BootstrapKaltura kalturaConfig;
    private final com.jalnenix.fcb.model.bootstrap.Locale currentLocale;
    private final Localization localization;
    /**
     * Starting as an unsubscribed placeholder lets unsubscribe and isUnsubscribed be called before
     * anything was ever subscribed.
     */
    private Subscription screenDataSubscription = Subscriptions.unsubscribed();
    /**
     * While subscribed, a delayed showWebContent(true) is pending. When it is unsubscribed, no
     * timer is running.
     */
    private Subscription webViewSubscription = Subscriptions.unsubscribed();
    private String articleId;
    private ArticleDetailsScreenData articleDetailsScreenData;
    private String from;
    /**
     * Taken from the article data whenever it is fetched or restored, and later passed to video
     * playback.
     */
    private VideoMetadata videoMetadata;

    public DefaultArticleDetailsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, FlavorDahoamRepository flavorDahoamRepository, Bootstrap bootstrap, BootstrapKaltura kalturaConfig, com.jalnenix.fcb.model.bootstrap.Locale currentLocale, Localization localization, BootstrapSponsorItem toolbarSponsor, FcbTracking fcbTracking) {
        super(mainPresenter, toolbarSponsor, fcbTracking);
        this.flavorDahoamRepository = flavorDahoamRepository;
        this.mainPresenter = mainPresenter;
        this.bootstrap = bootstrap;
        this.kalturaConfig = kalturaConfig;
        this.currentLocale = currentLocale;
        this.localization = localization;
    }

    @Override
    public void initView(ArticleDetailsContract.View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        view.init();
        // Article data already held in memory takes priority over the parcelled copy. The id and
        // origin are re-read from the bundle on every restore, falling back to null.
        if (savedInstanceState != null) {
            if (articleDetailsScreenData == null) {
                articleDetailsScreenData = savedInstanceState.getParcelable("ARTICLE_DATA_ARG");
            }
            from = savedInstanceState.getString("ARTICLE_FROM_ARG", null);
            articleId = savedInstanceState.getString("ARTICLE_ID_ARG", null);
            if (articleDetailsScreenData != null) {
                videoMetadata = articleDetailsScreenData.getVideoMetaData();
                displayArticle(articleDetailsScreenData);
            } else {
                // Without data, the article is reloaded by id.
                if (articleId != null) {
                    requestArticleDetail();
                } else {
                    Timber.w("Unable to display article details: state has no required key.");
                }
            }
        } else {
            Timber.w("Unable to display article details: state is null.");
        }
    }

    /**
     * An empty or null id only logs. Otherwise the running fetch and any pending reveal timer are
     * cancelled first, so a repeated call replaces the fetch instead of adding one. Results arrive
     * on the main thread, and a failure shows an error whose retry action calls this method again.
     */
    private void requestArticleDetail() {
        if (!TextUtils.isEmpty(articleId)) {
            MvpHelper.checkViewProvided(this.view);
            view.showLoading(true);
            screenDataSubscription.unsubscribe();
            webViewSubscription.unsubscribe();
            screenDataSubscription = flavorDahoamRepository.getArticleDetail(articleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        articleDetailsScreenData = data;
                        videoMetadata = data.getVideoMetaData();
                        displayArticle(data);
                    }, e -> {
                        if (view != null) view.showError("Error during article details loading", () -> requestArticleDetail());
                    });
        } else {
            Timber.w("Unable to display article details: bundle has no required item.");
        }
    }

    @SuppressWarnings("deprecation")
    protected void displayArticle(ArticleDetailsScreenData data) {
        if (view != null) {
            // Only a non-null URL goes through buildTrackedUrl. Null passes through unchanged, and
            // the view then hides the web content because the raw URL is empty.
            String trackedUrl = data.getDetailsWebViewUrl() != null
                    ? fcbTracking.buildTrackedUrl(data.getDetailsWebViewUrl())
                    : data.getDetailsWebViewUrl();

            view.displayArticleDetails(data, trackedUrl);

            // Tracking runs only while a view is attached. The video event also needs a video with
            // a non-null Kaltura id.
            fcbTracking.trackArticle(data.getTitle(), articleId, from);
            if (data.getVideo() != null && data.getVideo().getKalturaId() != null) {
                fcbTracking.trackVideoDetailView(data.getTitle(), data.getCategory(), data.getVideo().getKalturaId(), data.isLivestream());
            }
        }
    }

    @Override
    public void shareArticleUrl(Context context, String url) {
        IntentsUtils.shareText(context, url, localization.getValue(R.string.share_article_link_key));
    }

    /**
     * Returns true only after the URL was recognized as external, handed to the router and the
     * header spinner cleared. Otherwise it returns false.
     */
    @Override
    public boolean overrideUrlLoading(String url) {
        String  externalLink = WebUtils.getExternalLink(url);
        if (externalLink != null) {
            getRouter().openURLInExternalApp(externalLink);
            if (view != null)
                view.showLoading(false);
            return true;
        }
        return false;
    }

    @Override
    public void navigateDeeplink(Uri uri) {
        getRouter().processDeeplink(uri);
    }

    @Override
    public void onProgressChanged(int progress) {
        // Example: an update at 60% with no timer running starts a 10 s delay, after which
        // showWebContent(true) reveals the content, and later updates do not restart a pending
        // timer. Reaching 100 cancels it, so the forced reveal fires only if loading stays below
        // 100 for ten seconds. A single update of 100 with no timer starts one and cancels it
        // immediately.
        if (progress > 50 && webViewSubscription.isUnsubscribed()) { //webview has loaded at least 50% of content
            webViewSubscription = Single.fromCallable(() -> null)
                    .delay(10000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (view != null) {
                            view.showWebContent(true);
                        }
                    }, error -> Timber.w("Article Details Page: can't update content"));
        }
        if (progress == 100 && !webViewSubscription.isUnsubscribed()) webViewSubscription.unsubscribe();
    }

    @Override
    public void onPlayVideoClicked(Context context, String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            MvpHelper.checkViewProvided(this.view);
            // Playback uses videoMetadata from the loaded or restored article data, not videoId.
            mainPresenter.playVideo(kalturaConfig, context, videoMetadata);
        } else {
            Timber.w("Unable to display video: video id is empty");
        }
    }

    @Override
    public void openFullscreenImage(FcbImage image) {
        getRouter().showFullscreenImage(image);
    }

    /**
     * The article data is parcelled whole, so recreation can display it without a new fetch.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("ARTICLE_ID_ARG", articleId);
        outState.putParcelable("ARTICLE_DATA_ARG", articleDetailsScreenData);
        outState.putString("ARTICLE_FROM_ARG", from);
    }

    /**
     * Both subscriptions are cancelled before the base release runs.
     */
    @Override
    public void release() {
        screenDataSubscription.unsubscribe();
        webViewSubscription.unsubscribe();
        super.release();
    }
}
