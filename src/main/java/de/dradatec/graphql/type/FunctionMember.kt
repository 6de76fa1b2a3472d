/*
 * Describes the FunctionMember schema object type, implementing both the FunctionMemberInterface
 * and TeamMember interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FunctionMember {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "FunctionMember"
        ).interfaces(listOf(FunctionMemberInterface.type,TeamMember.type)).build()
  }
}
