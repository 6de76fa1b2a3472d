/*
 * Holds one teaser from a GraphQL response: identifiers, content markers, publication data, texts,
 * and the image and link wrappers around fragment data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentMarker

data class ArenaTeaser(
  val channelId: String,
  val id: String,
  val markers: List<ContentMarker>,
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
