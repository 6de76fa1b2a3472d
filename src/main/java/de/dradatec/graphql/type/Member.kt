/*
 * Exposes the GraphQL union Member, whose possible types are LightPlayer, SoccerPlayer and
 * FunctionMember.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class Member {
  companion object {
    val type: UnionType = UnionType("Member", LightPlayer.type, SoccerPlayer.type, FunctionMember.type)
  }
}
