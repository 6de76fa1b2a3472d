/*
 * Defines the GraphQL union Stage, whose members are the HeroStage, VideoStage and ImageStage
 * descriptors.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class Stage {
  companion object {
    val type: UnionType = UnionType(
        name = "Stage",
        HeroStage.type,VideoStage.type,ImageStage.type
        )
  }
}
