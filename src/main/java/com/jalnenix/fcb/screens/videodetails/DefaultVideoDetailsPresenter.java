/*
 * Drives the video details screen. In initView it reads the content uuid, source section and any
 * saved screen data and related list from the bundle, shows saved data at once and loads the rest
 * from FlavorDahoamRepository on the main thread. Loaded details are shown and tracked through
 * displayVideo, and related items are cut down to video sliders before going into the shared
 * PreloadedDataProvider. All loads live in one CompositeSubscription, which is cleared when
 * another video is picked and unsubscribed in release. The other methods expect initView to have
 * run, since they use view, contentUuid and videoMetadata.
 */
package com.jalnenix.fcb.screens.videodetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.screens.details.VideoDetailsScreenData;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.screens.common.PreloadedDataProvider;
import com.jalnenix.fcb.utils.IntentsUtils;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.TrackingUtils;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultVideoDetailsPresenter extends BaseFcbSponsoredPresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {
    private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    private final FlavorDahoamRepository flavorDahoamRepository;
    private final BootstrapKaltura kalturaConfig;
    private final Localization localization;
    /**
     * Identifies the shown video. It is replaced by onVideoItemSelected and written back in
     * onSaveInstanceState.
     */
    private String contentUuid;
    /**
     * Name of the section the screen was opened from. It is read from the bundle and used for
     * tracking.
     */
    private String from;
    private VideoDetailsScreenData videoDetailsScreenData;
    private PreloadedDataProvider<DelegateTypedItem> relatedVideosDataProvider;
    private ArrayList<DelegateTypedItem> relatedVideosList;
    /**
     * Metadata of the current video, set each time details are shown. onTapPlayVideo and the
     * tracking calls read its video id.
     */
    private VideoMetadata videoMetadata;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public DefaultVideoDetailsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                        FlavorDahoamRepository flavorDahoamRepository,
                                        PreloadedDataProvider<DelegateTypedItem> relatedVideosDataProvider,
                                        BootstrapKaltura kalturaConfig,
                                        Localization localization,
                                        BootstrapSponsorItem toolbarSponsor,
                                        FcbTracking fcbTracking) {
        super(mainPresenter, toolbarSponsor, fcbTracking);
        this.mainPresenter = mainPresenter;
        this.kalturaConfig = kalturaConfig;
        this.localization = localization;
        this.flavorDahoamRepository = flavorDahoamRepository;
        this.relatedVideosDataProvider = relatedVideosDataProvider;
    }

    @Override
    public void initView(VideoDetailsContract.View view, Bundle bundle) {
        super.initView(view, bundle);
        // A fresh composite is needed here because one already unsubscribed in release would
        // unsubscribe anything added to it afterwards straight away.
        compositeSubscription = new CompositeSubscription();
        VideoDetailsContract.View videoDetailsView = view;
        videoDetailsView.init();
        videoDetailsView.hideRelatedVideos();
        // The view is set up and the related section hidden before the bundle is checked. A null
        // bundle or an empty uuid stops the screen with IllegalArgumentException.
        if (bundle == null) {
            throw new IllegalArgumentException("Unable to display video details: state is null.");
        }
        contentUuid = bundle.getString(VideoDetailsContract.CONTENT_UUID_ARG, null);
        from = bundle.getString(VideoDetailsContract.VIDEO_FROM_ARG, null);
        if (TextUtils.isEmpty(contentUuid)) {
            throw new IllegalArgumentException("Unable to display video details: has no content uuid.");
        }

        // Fields are checked first, so data this presenter already holds wins over the bundle. A
        // network load starts only when both are missing.
        if (videoDetailsScreenData == null) {
            videoDetailsScreenData = (VideoDetailsScreenData) bundle.getParcelable(VideoDetailsContract.VIDEO_DETAILS_SCREEN_DATA_ARG);
        }
        if (videoDetailsScreenData == null) {
            requestVideoDetails(contentUuid);
        } else {
            videoMetadata = videoDetailsScreenData.videoMetadata();
            displayVideo(videoDetailsScreenData);
        }

        if (relatedVideosList == null) {
            // The filter returns a new ArrayList and never null, so the cast holds. A saved list
            // with no video slider items becomes empty and triggers a fresh request below.
            relatedVideosList = (ArrayList<DelegateTypedItem>) removeUnsupportedSliderItems(bundle.<DelegateTypedItem>getParcelableArrayList(VideoDetailsContract.VIDEO_RELATED_VIDEOS_LIST_ARG));
        }
        if (relatedVideosList == null || relatedVideosList.isEmpty()) {
            requestRelatedVideos(contentUuid);
        } else {
            relatedVideosDataProvider.setDataItemList(relatedVideosList);
            videoDetailsView.displayRelatedVideos(relatedVideosDataProvider);
        }
    }

    private void requestVideoDetails(String contentUuid) {
        if (!TextUtils.isEmpty(contentUuid)) {
            // Results are delivered on the main thread because they touch the view. On error the
            // view gets a retry action that repeats this same request for the same uuid.
            Subscription subscription = flavorDahoamRepository.getVideoDetails(contentUuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoDetailsScreenData -> {
                                videoMetadata = videoDetailsScreenData.videoMetadata();
                                displayVideo(videoDetailsScreenData);
                            },
                            throwable -> {
                                Timber.d(throwable, "Error during video details loading");
                                MvpHelper.checkViewProvided(view);
                                view.onVideoDetailsLoadingError(String.format("Error during video details loading. %s", throwable.getMessage()), () -> requestVideoDetails(contentUuid));
                            });
            compositeSubscription.add(subscription);
        } else {
            Timber.w("Unable to display video details: bundle has no required item.");
        }
    }

    private void displayVideo(VideoDetailsScreenData videoDetailsScreenData) {
        if (view != null) {
            view.displayVideoDetails(videoDetailsScreenData);

            boolean openedFromAllVideos = false;
            String trackingFrom = from;

            // Known TV sections are tracked as sub-screens of the FC Bayern TV screen
            if (from != null) {
                // Example: if from equals the localized all-videos key value, trackingFrom becomes
                // the FCB TV screen name, then a slash, then from, and openedFromAllVideos is
                // true. The other two keys get the same prefix with the flag left false. Any other
                // value is tracked unchanged.
                if (from.equals(localization.getValue(R.string.all_videos_key))) {
                    openedFromAllVideos = true;
                    trackingFrom = TrackingUtils.ScreenName.NAME_FCBTV.mName + "/" + from;
                } else if (from.equals(localization.getValue(R.string.dradatec_tv_plus_key))) {
                    trackingFrom = TrackingUtils.ScreenName.NAME_FCBTV.mName + "/" + from;
                } else if (from.equals(localization.getValue(R.string.fc_bayern_tv_live_key))) {
                    trackingFrom = TrackingUtils.ScreenName.NAME_FCBTV.mName + "/" + from;
                }
            }

            // A null video id is tracked as an empty string.
            final String videoId = videoMetadata.getVideoId() != null ? videoMetadata.getVideoId() : "";
            fcbTracking.trackArticleVideo(videoDetailsScreenData.getTitle(), videoId, trackingFrom, openedFromAllVideos);
            fcbTracking.trackVideoDetailView(videoDetailsScreenData.getTitle(), videoId, videoMetadata.getCategory(), videoDetailsScreenData.isLivestream());
        }
    }

    private void requestRelatedVideos(String contentUuid) {
        if (!TextUtils.isEmpty(contentUuid)) {
            MvpHelper.checkViewProvided(view);
            // The loading indicator is switched on before the request. An empty filtered result
            // hides the related section instead of showing an empty list.
            view.showLoading(true);
            Subscription subscription = flavorDahoamRepository.getRelatedVideos(contentUuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> {
                                MvpHelper.checkViewProvided(view);
                                List<DelegateTypedItem> delegateTypedItems = removeUnsupportedSliderItems(items);
                                if (delegateTypedItems != null && !delegateTypedItems.isEmpty()) {
                                    relatedVideosDataProvider.setDataItemList(delegateTypedItems);
                                    view.displayRelatedVideos(relatedVideosDataProvider);
                                } else {
                                    view.hideRelatedVideos();
                                }
                            },
                            throwable -> {
                                MvpHelper.checkViewProvided(view);
                                view.hideRelatedVideos();
                                Timber.d(throwable, "Error during loading relating videos");
                                view.onRelatedVideoLoadingError(String.format("Error during loading relating videos. %s", throwable.getMessage()), () -> requestRelatedVideos(contentUuid));
                            });
            compositeSubscription.add(subscription);
        } else {
            Timber.w("Unable to display video details: bundle has no required item.");
        }
    }

    /**
     * Keeps only items whose delegate view type is VIDEO_SLIDER, in their original order; null
     * input gives an empty list. Example: slider, other, slider yields the two sliders.
     */
    private List<DelegateTypedItem> removeUnsupportedSliderItems(List<DelegateTypedItem> items) {
        List<DelegateTypedItem> delegateTypedItems = new ArrayList<>();
        if (items != null) {
            for (DelegateTypedItem item : items) {
                if (item.getDelegateViewType() == DelegateViewType.VIDEO_SLIDER) {
                    delegateTypedItems.add(item);
                }
            }
        }
        return delegateTypedItems;
    }

    @Override
    public void shareUrl(Context context, String url) {
        IntentsUtils.shareText(context, url, localization.getValue(R.string.share_video_link_key));
    }

    @Override
    public void onTapPlayVideo(Context context) {
        // Playback is handed to the main presenter only when the current metadata has a non-empty
        // video id. Otherwise a warning is logged.
        if (!TextUtils.isEmpty(videoMetadata.getVideoId())) {
            MvpHelper.checkViewProvided(view);
            mainPresenter.playVideo(kalturaConfig, context, videoMetadata);
        } else {
            Timber.w("Unable to display video: video id is empty");
        }
    }

    @Override
    public void onVideoItemSelected(String videoContentUuid) {
        // Switching videos drops the old state and clears the subscriptions, so loads for the
        // previous video stop delivering. clear, unlike unsubscribe, keeps the composite usable
        // for the two new requests.
        contentUuid = videoContentUuid;
        videoDetailsScreenData = null;
        relatedVideosList = null;
        MvpHelper.checkViewProvided(view);
        view.showLoading(true);
        compositeSubscription.clear();
        requestVideoDetails(videoContentUuid);
        requestRelatedVideos(videoContentUuid);
    }

    @Override
    public void checkSub(VideoMetadata meta, Context context, Action0 action0) {
        // If access is refused nothing happens here, as in the content feed's checkSub.
        mainPresenter.checkPaywallPermission(context, meta.getPaywall(), () -> {
            action0.call();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes under the same keys initView reads, so a restored screen can show saved details
        // and related items without requesting them again.
        bundle.putString(VideoDetailsContract.CONTENT_UUID_ARG, contentUuid);
        bundle.putString(VideoDetailsContract.VIDEO_FROM_ARG, from);
        bundle.putParcelable(VideoDetailsContract.VIDEO_DETAILS_SCREEN_DATA_ARG, videoDetailsScreenData);
        bundle.putParcelableArrayList(VideoDetailsContract.VIDEO_RELATED_VIDEOS_LIST_ARG, relatedVideosList);
    }

    @Override
    public void release() {
        // Unsubscribing first stops pending loads from calling into the view once the presenter is
        // released.
        compositeSubscription.unsubscribe();
        super.release();
    }
}
