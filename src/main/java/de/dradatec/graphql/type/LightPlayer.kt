/*
 * Declares the Apollo object type LightPlayer, which implements both LightPlayerInterface and
 * TeamMember.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LightPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LightPlayer")
      .interfaces(listOf(
        LightPlayerInterface.type,
        TeamMember.type
      ))
      .build()
  }
}
