/*
 * Holds the GraphQL object type descriptor TeamLineUp in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeamLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamLineUp").build()
  }
}
