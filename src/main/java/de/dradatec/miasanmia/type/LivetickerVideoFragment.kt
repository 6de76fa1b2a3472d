/*
 * Declares the GraphQL object type LivetickerVideoFragment with no interfaces, as a schema
 * descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerVideoFragment").build()
  }
}
