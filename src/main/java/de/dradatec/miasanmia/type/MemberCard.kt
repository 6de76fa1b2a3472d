/*
 * Holds the schema descriptor for the GraphQL object type MemberCard, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MemberCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberCard").build()
  }
}
