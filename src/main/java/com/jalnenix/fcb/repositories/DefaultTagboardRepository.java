/*
 * Fetches the posts of two tagboards, social news and Mia San Mia, each through its own injected
 * API and board URL. Both methods take the same path: only the path of the URL is sent, along with
 * the page size and the optional post type and network names. The call runs on the io scheduler
 * and goes through the base class's error handling. If an API or a URL is missing, the methods
 * emit an empty response instead of failing.
 */
package com.jalnenix.fcb.repositories;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnenix.fcb.api.TagboardApi;
import com.jalnenix.fcb.api.TagboardMiaSanMiaApi;
import com.jalnenix.fcb.api.TagboardSocialNewsApi;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.tagboard.backend.SocialNetworkType;
import com.jalnenix.fcb.model.tagboard.backend.TagBoardResponse;
import com.jalnenix.fcb.model.tagboard.backend.TagboardPostType;

import rx.Single;
import rx.schedulers.Schedulers;

public class DefaultTagboardRepository extends BaseRepository implements TagboardRepository {

    /**
     * Passed with RETRY_MAX_COUNT and the retry handler to the base constructor, whereas
     * DefaultAccountRepository passes no retry values.
     */
    private static final int RETRY_TIMEOUT_SECONDS = 10;
    private static final int RETRY_MAX_COUNT = 3;

    private final TagboardApi socialNewsApi;
    private final TagboardApi miaSanMiaApi;
    private final String socialPostsBoardUrl;
    private final String miaSanMiaBoardUrl;

    public DefaultTagboardRepository(Context context,
                                     @TagboardSocialNewsApi TagboardApi socialNewsApi,
                                     @TagboardMiaSanMiaApi TagboardApi miaSanMiaApi,
                                     @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                     @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                     RetryHandler retryHandler) {
        super(context, RETRY_TIMEOUT_SECONDS, RETRY_MAX_COUNT, retryHandler);
        this.socialNewsApi = socialNewsApi;
        this.miaSanMiaApi = miaSanMiaApi;
        this.socialPostsBoardUrl = socialPostsBoardUrl;
        this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
    }

    @Override
    public Single<TagBoardResponse> getSocialNewsTagboard(Integer pageSize, TagboardPostType postType, SocialNetworkType socialType) {
        if (socialNewsApi != null && !TextUtils.isEmpty(socialPostsBoardUrl)) {
            Uri uri = Uri.parse(socialPostsBoardUrl);
            return socialNewsApi.getTagBoard(uri.getPath(),
                    pageSize,
                    (postType != null) ? postType.getPostType() : null,
                    (socialType != null) ? socialType.getNetworkName() : null,
                    null,
                    null)
                    .subscribeOn(Schedulers.io())
                    .compose(handleErrors());

        } else {
            // A missing API or an empty URL yields a response built from three nulls, emitted on
            // the io scheduler, so subscribers get onSuccess, not onError.
            return Single.fromCallable(() -> TagBoardResponse.create(null, null, null))
                    .subscribeOn(Schedulers.io());
        }
    }

    @Override
    public Single<TagBoardResponse> getMiaSanMiaTagboard(Integer pageSize, TagboardPostType postType, SocialNetworkType socialType) {
        // The same guard as the social news method, applied to the Mia San Mia API and URL.
        if (miaSanMiaApi != null && !TextUtils.isEmpty(miaSanMiaBoardUrl)) {
            Uri uri = Uri.parse(miaSanMiaBoardUrl);
            return miaSanMiaApi.getTagBoard(uri.getPath(),
                    pageSize,
                    (postType != null) ? postType.getPostType() : null,
                    (socialType != null) ? socialType.getNetworkName() : null,
                    null,
                    null)
                    .subscribeOn(Schedulers.io())
                    .compose(handleErrors());

        } else {
            return Single.fromCallable(() -> TagBoardResponse.create(null, null, null))
                    .subscribeOn(Schedulers.io());
        }
    }
}
