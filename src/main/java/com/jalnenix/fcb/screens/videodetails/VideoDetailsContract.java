/*
 * Defines how the video details screen and its presenter talk to each other. It holds the bundle
 * keys for the screen's arguments and saved state, the view operations the presenter calls, and
 * the user actions the view forwards to the presenter.
 */
package com.jalnenix.fcb.screens.videodetails;

import android.content.Context;

import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.screens.details.VideoDetailsScreenData;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;
import com.jalnenix.fcb.screens.common.PreloadedDataProvider;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import rx.functions.Action0;

public interface VideoDetailsContract {

    /**
     * Bundle keys. DefaultVideoDetailsPresenter reads and writes the uuid, source, screen data and
     * related list keys in initView and onSaveInstanceState.
     */
    String CONTENT_UUID_ARG = "CONTENT_UUID_ARG";
    String VIDEO_ID_ARG = "VIDEO_ID_ARG";
    String VIDEO_TITLE_ARG = "VIDEO_TITLE_ARG";
    String VIDEO_FROM_ARG = "VIDEO_FROM_ARG";
    String VIDEO_CATEGORY = "VIDEO_CATEGORY";
    String VIDEO_NAME = "VIDEO_NAME";
    String VIDEO_DETAILS_SCREEN_DATA_ARG = "VIDEO_DETAILS_SCREEN_DATA_ARG";
    String VIDEO_RELATED_VIDEOS_LIST_ARG = "VIDEO_RELATED_VIDEOS_LIST_ARG";
    String VIDEO_DETAILS_ERROR_DETAILS_REQUEST = "VIDEO_DETAILS_ERROR_DETAILS_REQUEST";
    String VIDEO_DETAILS_ERROR_RELATED_REQUEST = "VIDEO_DETAILS_ERROR_RELATED_REQUEST";

    interface View extends BaseFcbSponsoredScreenContract.View, BaseFcbScreenContract.BaseToolbarScreenView, LoadingView {

        void init();

        void displayVideoDetails(VideoDetailsScreenData videoDetailsScreenData);

        /**
         * Receives a provider already filled with the related items to show.
         */
        void displayRelatedVideos(PreloadedDataProvider<DelegateTypedItem> dataProvider);

        void hideRelatedVideos();

        /**
         * Both error callbacks carry a message and a retry action. DefaultVideoDetailsPresenter
         * passes one that repeats the failed load for the same content uuid.
         */
        void onVideoDetailsLoadingError(String message, Action0 onRetryAction);

        void onRelatedVideoLoadingError(String message, Action0 onRetryAction);

        String getTrackingTitle();
    }

    interface Presenter extends BaseFcbSponsoredScreenContract.Presenter<View> {

        void shareUrl(Context context, String url);

        void onTapPlayVideo(Context context);

        void onVideoItemSelected(String videoContentUuid);

        /**
         * Runs action0 only if the main presenter's paywall check for meta lets it through.
         */
        void checkSub(VideoMetadata meta, Context context, Action0 action0);
    }
}
