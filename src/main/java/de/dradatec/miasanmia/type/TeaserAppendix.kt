/*
 * Defines the GraphQL union TeaserAppendix, whose members are the GalleryTeaserAppendix and
 * VideoTeaserAppendix object type descriptors.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class TeaserAppendix {
  companion object {
    val type: UnionType = UnionType(
        name = "TeaserAppendix",
        GalleryTeaserAppendix.type,VideoTeaserAppendix.type
        )
  }
}
