/*
 * Describes the schema object type HistoryEntry, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class HistoryEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoryEntry").build()
  }
}
