/*
 * Holds the schema descriptor for the GraphQL object type MemberCardSeason, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MemberCardSeason {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberCardSeason").build()
  }
}
