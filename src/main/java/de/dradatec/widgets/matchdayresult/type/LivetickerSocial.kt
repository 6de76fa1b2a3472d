/*
 * Holds the schema descriptor for the GraphQL object type LivetickerSocial, built with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerSocial() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerSocial").build()
  }
}
