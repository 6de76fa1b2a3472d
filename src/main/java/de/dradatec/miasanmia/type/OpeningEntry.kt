/*
 * Holds the GraphQL object type descriptor OpeningEntry, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class OpeningEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OpeningEntry").build()
  }
}
