/*
 * Describes the schema object type "TeaserStage" for Apollo, as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeaserStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeaserStage")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
