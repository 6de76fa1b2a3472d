/*
 * Reads the two tagboards as Rx Singles, one method for each board; each takes a page size and
 * optional post and network types.
 */
package com.jalnenix.fcb.repositories;

import com.jalnenix.fcb.model.tagboard.backend.SocialNetworkType;
import com.jalnenix.fcb.model.tagboard.backend.TagBoardResponse;
import com.jalnenix.fcb.model.tagboard.backend.TagboardPostType;

import rx.Single;

public interface TagboardRepository {

    Single<TagBoardResponse> getSocialNewsTagboard(Integer pageSize, TagboardPostType postType, SocialNetworkType socialType);

    Single<TagBoardResponse> getMiaSanMiaTagboard(Integer pageSize, TagboardPostType postType, SocialNetworkType socialType);
}
