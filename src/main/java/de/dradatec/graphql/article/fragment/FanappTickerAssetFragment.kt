/*
 * Holds the parsed data of an Apollo GraphQL fragment for a ticker asset. The asset's concrete
 * kind is named by __typename, and each nullable on-field carries the fields of one type
 * condition: video, image or teaser.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.ContentMarker

data class FanappTickerAssetFragment(
    val __typename: String,
    val onLivetickerVideoFragment: OnLivetickerVideoFragment?,
    val onLivetickerImageFragment: OnLivetickerImageFragment?,
    val onLivetickerTeaser: OnLivetickerTeaser?
) : Fragment.Data {
    /**
     * A video entry always has a video URL, while its poster image is optional.
     */
    data class OnLivetickerVideoFragment(
        val alt: String?,
        val copyright: String?,
        val posterImage: PosterImage?,
        val video: Video
    )

    data class Video(
        val url: String
    )

    data class PosterImage(
        val url: String
    )

    data class OnLivetickerImageFragment(
        val alt: String?,
        val copyright: String?,
        val image: Image
    )

    data class Image(
        val url: String
    )

    data class OnLivetickerTeaser(
        val subtitle: String?,
        val title: String,
        val markers: List<ContentMarker>,
        val link: String,
        val asset: Asset
    )

    /**
     * Image is the only type-specific branch here, so any other nested asset type carries just its
     * __typename.
     */
    data class Asset(
        val __typename: String,
        val onLivetickerImageFragment: OnLivetickerImageFragment1?
    )

    /**
     * Same shape as OnLivetickerImageFragment but a separate type, so values of one cannot be
     * passed where the other is expected.
     */
    data class OnLivetickerImageFragment1(
        val alt: String?,
        val copyright: String?,
        val image: Image1
    )

    data class Image1(
        val url: String
    )
}
