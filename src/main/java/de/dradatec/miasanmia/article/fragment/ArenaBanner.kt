/*
 * Carries an arena banner fragment's fields as Apollo Fragment.Data. Each nested wrapper pairs the
 * response's __typename with a shared fragment, so the images reuse ImagePresetFragment and the
 * link reuses ArenaLink.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

/**
 * Only id, name and the three image sizes are required; link, adMarker, sponsorName and title may
 * be null.
 */
data class ArenaBanner(
    val imageLarge: ImageLarge,
    val imageMedium: ImageMedium,
    val imageSmall: ImageSmall,
    val link: Link?,
    val id: String,
    val adMarker: AdMarker?,
    val name: String,
    val sponsorName: String?,
    val title: String?
) : Fragment.Data {
    data class ImageLarge(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )
    data class ImageMedium(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )
    data class ImageSmall(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )
    data class Link(
        val __typename: String,
        val arenaLink: ArenaLink
    )
}
