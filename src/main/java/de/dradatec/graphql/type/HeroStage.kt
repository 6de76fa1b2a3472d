/*
 * Declares the Apollo object type HeroStage, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class HeroStage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HeroStage")
      .build()
  }
}
