/*
 * Holds an asset's __typename plus one nullable slot per fragment. The response adapter fills a
 * slot only when __typename passes that fragment's type check.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

public data class FanappTAsset(
  public val __typename: String,
  public val fanappTVideo: FanappTVideo?,
  public val fanappTImage: FanappTImage?,
  public val fanappTKalturaVideo: FanappTKalturaVideo?,
  public val fanappTTeaserAsset: FanappTTeaserAsset?,
) : Fragment.Data
