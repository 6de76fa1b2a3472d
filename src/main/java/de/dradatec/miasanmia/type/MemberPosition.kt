/*
 * Holds the schema descriptor for the GraphQL object type MemberPosition, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MemberPosition {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberPosition").build()
  }
}
