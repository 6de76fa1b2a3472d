/*
 * Holds one teaser as a data object: required identifiers, content markers, title, image and link,
 * plus optional ad marker, tag, subtitle, text and publication date; image and link each pair a
 * __typename with a nested fragment value.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentMarker

data class ArenaTeaser(
    val channelId: String,
    val id: String,
    val markers: List<ContentMarker>,
    val adMarker: AdMarker?,
    val publicationDate: Any?,
    val showUpdated: Boolean,
    val tag: String?,
    val teaserImage: TeaserImage,
    val teaserLink: TeaserLink,
    val teaserTitle: String,
    val teaserSubtitle: String?,
    val teaserText: String?
) : Executable.Data {
    data class TeaserImage(
        val __typename: String,
        val img: Img
    )

    data class TeaserLink(
        val __typename: String,
        val arenaLink: ArenaLink
    )
}
