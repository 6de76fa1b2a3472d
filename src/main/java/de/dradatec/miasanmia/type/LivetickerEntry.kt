/*
 * Defines the LivetickerEntry object type, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerEntry").build()
  }
}
