/*
 * Holds a stage query result as Apollo fragment data; each nullable on-field holds one stage kind:
 * teaser heroes, a video or an image.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Callers branch on whichever on-field is non-null.
 */
data class StageFragment(
    val __typename: String,
    val onHeroStage: StageFragment.OnHeroStage?,
    val onVideoStage: StageFragment.OnVideoStage?,
    val onImageStage: StageFragment.OnImageStage?
) : Fragment.Data {
    /**
     * Pairs the typename with a reused image preset fragment.
     */
    data class Image(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )

    data class Video(
        val __typename: String,
        val videoFragment: VideoFragment
    )

    data class OnHeroStage(
        val heroes: List<Hero>
    )

    data class Hero(
        val __typename: String,
        val teaserFragment: TeaserFragment
    )

    data class OnVideoStage(
        val video: Video
    )

    data class OnImageStage(
        val image: Image
    )
}
