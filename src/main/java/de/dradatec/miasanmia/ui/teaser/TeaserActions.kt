/*
 * Bundles the click handlers for all four teaser kinds into one value that can be passed around as
 * a whole. combine merges two bundles kind by kind, handing each pair to that kind's own combine,
 * and empty builds a bundle from each kind's empty actions.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.runtime.Immutable

@Immutable
data class TeaserActions(
    val videoTeaserActions: VideoTeaserActions,
    val articleTeaserActions: ArticleTeaserActions,
    val galleryTeaserActions: GalleryTeaserActions,
    val downloadTeaserActions: DownloadTeaserActions,
) {
    /**
     * Each field is paired only with the same field of rhs, with this bundle's handlers on the
     * left of every kind's combine.
     */
    fun combine(
        rhs: TeaserActions,
    ) = TeaserActions(
        videoTeaserActions = videoTeaserActions.combine(rhs.videoTeaserActions),
        articleTeaserActions = articleTeaserActions.combine(rhs.articleTeaserActions),
        galleryTeaserActions = galleryTeaserActions.combine(rhs.galleryTeaserActions),
        downloadTeaserActions = downloadTeaserActions.combine(rhs.downloadTeaserActions),
    )

    companion object {
        val empty = TeaserActions(
            videoTeaserActions = VideoTeaserActions.empty,
            articleTeaserActions = ArticleTeaserActions.empty,
            galleryTeaserActions = GalleryTeaserActions.empty,
            downloadTeaserActions = DownloadTeaserActions.empty
        )
    }
}
