/*
 * Describes the schema object type LivetickerImageFragment, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerImageFragment").build()
  }
}
