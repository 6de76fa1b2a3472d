/*
 * Holds the GraphQL object type descriptor StadiumAppIconListEntry in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppIconListEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppIconListEntry").build()
  }
}
