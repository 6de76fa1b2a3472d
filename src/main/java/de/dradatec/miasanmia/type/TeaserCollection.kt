/*
 * Describes the schema object type "TeaserCollection" for Apollo, as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeaserCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserCollection")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
