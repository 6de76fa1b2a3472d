/*
 * Holds the schema descriptor for the GraphQL object type MemberPosition, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class MemberPosition() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MemberPosition").build()
  }
}
