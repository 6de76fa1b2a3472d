/*
 * Describes the schema object type named in this file, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerKalturaVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerKalturaVideoFragment").build()
  }
}
