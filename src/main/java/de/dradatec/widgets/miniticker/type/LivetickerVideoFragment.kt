/*
 * Declares the LivetickerVideoFragment object type, a member of the LivetickerAssetData union.
 */
package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerVideoFragment").build()
  }
}
