/*
 * Declares the GraphQL object type MemberPosition by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class MemberPosition {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MemberPosition").build()
  }
}
