/*
 * Describes the schema object type HeroStage, built with no interfaces declared.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Hero Stage
 */
class HeroStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("HeroStage").build()
  }
}
