/*
 * Models a response with an optional banner whose fields come from the shared FanappArenaBanner
 * fragment, next to its __typename.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.fragments.fragment.FanappArenaBanner

public data class FanappTBanner(
  public val banner: Banner?,
) : Fragment.Data {
  public data class Banner(
    public val __typename: String,
    public val fanappArenaBanner: FanappArenaBanner,
  )
}
