/*
 * Holds one decoded teaser collection: optional text, link and list id, a required teaser list and
 * a required display format, with each teaser and the link pairing a type name with fragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.DisplayFormat

@StabilityInferred(parameters = 0)
data class TeaserCollectionFragment(
  val title: String?,
  val subtitle: String?,
  val teasers: List<Teaser>,
  val link: Link?,
  val connectedContentListId: String?,
  val displayFormat: DisplayFormat
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )

  @StabilityInferred(parameters = 1)
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment
  )
}
