/*
 * Holds the schema descriptor for the GraphQL object type LivetickerVideoFragment, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVideoFragment() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerVideoFragment").build()
  }
}
