/*
 * Converts a backend detail response into the data for the article details screen, as an RxJava
 * Func1 that can be used in a map step. Only responses whose teaser content type is
 * "ArticleDocument" are mapped. Any other type throws IllegalArgumentException, which reaches an
 * Rx stream as an error.
 */
package com.jalnenix.fcb.dahoam.mappers

import com.jalnenix.fcb.model.HippoImage
import com.jalnenix.fcb.model.backend.DahoamDetailResponse
import com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData
import com.jalnenix.fcb.utils.DahoamUtils
import rx.functions.Func1

class ArticleDetailsScreenResponseMapper : Func1<DahoamDetailResponse, ArticleDetailsScreenData>
{
	override fun call(dahoamDetailResponse: DahoamDetailResponse): ArticleDetailsScreenData
	{
		return if ("ArticleDocument" == dahoamDetailResponse.teaserContent.contentType)
		{
			val teaserBadges = dahoamDetailResponse.teaserContent.teaserBadges
			val teaserIcons = dahoamDetailResponse.teaserContent.teaserIcons
			// A missing icons or badges object counts as false, so each flag passed on is a plain
			// Boolean.
			val video = teaserIcons?.video() ?: false
			val roles = dahoamDetailResponse.roles ?: emptyList()
			val badgePlus = teaserBadges?.badgePlus() ?: false
			val badgeTv = teaserBadges?.badgeLiveStream() ?: false
			// noContent is true when there are no roles, or when neither the plus badge nor the
			// live-stream badge is set. For example, roles [x] with both badges false gives true,
			// and empty roles give true whatever the badges are.
			val noContent = roles.isEmpty() || (!badgePlus && !badgeTv)
			val livestreamVideo = teaserIcons?.livestreamVideo() ?: false
			// Only the first category is kept, and an empty list yields null.
			val category = dahoamDetailResponse.teaserContent.categories.firstOrNull()
			ArticleDetailsScreenData.create(
					HippoImage.create(
							dahoamDetailResponse.teaserContent.image1x1,
							dahoamDetailResponse.teaserContent.image9x12,
							dahoamDetailResponse.teaserContent.image16x9
					),
					dahoamDetailResponse.commonContent.shortUrlWithHost,
					dahoamDetailResponse.teaserContent.subtitle,
					dahoamDetailResponse.teaserContent.title,
					dahoamDetailResponse.teaserContent.date,
					DahoamUtils.getHtmlContent(dahoamDetailResponse.contentBlocks),
					dahoamDetailResponse.teaserContent.link.webView,
					dahoamDetailResponse.teaserContent.teaserVideo,
					video,
					livestreamVideo,
					badgePlus,
					badgeTv,
					noContent,
					category
			)
		} else
		{
			throw IllegalArgumentException("Unsupported backend document type ${dahoamDetailResponse.teaserContent.contentType}")
		}
	}
}
