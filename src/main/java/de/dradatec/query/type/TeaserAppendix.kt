/*
 * Defines the GraphQL union TeaserAppendix, whose only member type is VideoTeaserAppendix.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.UnionType

class TeaserAppendix {
  companion object {
    val type: UnionType = UnionType(
        "TeaserAppendix",
        VideoTeaserAppendix.type
    )
  }
}
