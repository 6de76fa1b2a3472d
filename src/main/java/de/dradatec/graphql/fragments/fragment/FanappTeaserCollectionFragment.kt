/*
 * Holds a teaser collection: optional title, subtitle, link and content-list id, a required
 * display format, and a list of teasers, where each teaser and the link keep their __typename next
 * to fragment data parsed from the same object.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.type.DisplayFormat

public data class FanappTeaserCollectionFragment(
  public val title: String?,
  public val subtitle: String?,
  public val teasers: List<Teaser>,
  public val link: Link?,
  public val connectedContentListId: String?,
  public val displayFormat: DisplayFormat,
) : Fragment.Data {
  public data class Teaser(
    public val __typename: String,
    public val fanappTeaserFragment: FanappTeaserFragment,
  )

  public data class Link(
    public val __typename: String,
    public val fanappLinkFragment: FanappLinkFragment,
  )
}
