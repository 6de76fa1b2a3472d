/*
 * Describes the GraphQL union TeaserAppendix, whose possible members are GalleryTeaserAppendix and
 * VideoTeaserAppendix.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class TeaserAppendix {
  companion object {
    val type: UnionType = UnionType("TeaserAppendix", GalleryTeaserAppendix.type,
        VideoTeaserAppendix.type)
  }
}
