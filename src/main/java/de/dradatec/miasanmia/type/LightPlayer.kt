/*
 * Defines the LightPlayer object type, implementing both the LightPlayerInterface and TeamMember
 * interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LightPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("LightPlayer")
        .interfaces(listOf(LightPlayerInterface.type, TeamMember.type)).build()
  }
}
