/*
 * Retrofit GET call that loads a TagBoardResponse from a full URL with optional paging and filter
 * query parameters.
 */
package com.jalnenix.fcb.api;

import com.jalnenix.fcb.model.tagboard.backend.TagBoardResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Single;

public interface TagboardApi {

    /**
     * Retrofit leaves out any query parameter passed as null, so callers set only the filters they
     * need; count is boxed so it can be null too.
     */
    @GET
    Single<TagBoardResponse> getTagBoard(@Url String path,
                                         @Query("count") Integer count,
                                         @Query("post_type") String postType,
                                         @Query("network") String network,
                                         @Query("before") String before,
                                         @Query("since") String since);
}
