/*
 * Describes the GraphQL union Stage, whose possible members are HeroStage, VideoStage and
 * ImageStage.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class Stage {
  companion object {
    val type: UnionType = UnionType("Stage", HeroStage.type,
        VideoStage.type,
        ImageStage.type)
  }
}
