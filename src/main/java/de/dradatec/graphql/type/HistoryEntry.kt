/*
 * Declares the Apollo object type HistoryEntry, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class HistoryEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HistoryEntry")
      .build()
  }
}
