/*
 * Turns a backend detail response for a video into the data for the video details screen, as an
 * RxJava Func1 so it can serve as a map step. It rejects any other document type, treats missing
 * badge and icon objects as false, and derives a locked flag from the user's roles and the badges.
 */
package com.jalnenix.fcb.dahoam.mappers

import com.jalnenix.fcb.model.HippoImage
import com.jalnenix.fcb.model.backend.DahoamDetailResponse
import com.jalnenix.fcb.model.backend.TeaserBadges
import com.jalnenix.fcb.model.backend.TeaserIcons
import com.jalnenix.fcb.model.screens.details.VideoDetailsScreenData
import rx.functions.Func1

class VideoDetailsScreenResponseMapper : Func1<DahoamDetailResponse, VideoDetailsScreenData> {

    override fun call(dahoamDetailResponse: DahoamDetailResponse): VideoDetailsScreenData {
        // require throws IllegalArgumentException for any other content type, so an Rx stream
        // using this mapper ends with an error rather than emitting screen data.
        require(dahoamDetailResponse.teaserContent.contentType == "VideoDocument") { "Unexpected backend document type ${dahoamDetailResponse.teaserContent.contentType}. Expect: VideoDocument" }

        val badges: TeaserBadges? = dahoamDetailResponse.teaserContent.teaserBadges
        val icons: TeaserIcons? = dahoamDetailResponse.teaserContent.teaserIcons
        // Null roles become an empty list, which is passed to the screen data and also used by the
        // lock check below.
        val roles = dahoamDetailResponse.roles.orEmpty()
        val hasPlusBadge = badges?.badgePlus() ?: false
        val hasTvLiveBadge = badges?.badgeLiveStream() ?: false
        // Example of the locked argument: roles ["a"] with only the live badge gives false, while
        // empty roles give true whatever the badges are.
        return VideoDetailsScreenData.create(
                HippoImage.create(dahoamDetailResponse.teaserContent.image1x1, dahoamDetailResponse.teaserContent.image9x12, dahoamDetailResponse.teaserContent.image16x9),
                dahoamDetailResponse.commonContent.shortUrlWithHost,
                dahoamDetailResponse.kalturaId,
                roles,
                dahoamDetailResponse.teaserContent.subtitle,
                dahoamDetailResponse.teaserContent.title,
                dahoamDetailResponse.teaserContent.date,
                hasPlusBadge,
                hasTvLiveBadge,
                // locked when the user has no roles or the video carries neither a plus nor a TV live badge
                roles.isEmpty() || (!hasPlusBadge && !hasTvLiveBadge),
                icons?.livestreamVideo() ?: false,
                dahoamDetailResponse.teaserContent.categories.firstOrNull()
        )
    }
}
