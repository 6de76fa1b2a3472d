/*
 * Declares the GraphQL object type LivetickerMatchSubstitution with no interfaces, as a schema
 * descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchSubstitution {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivetickerMatchSubstitution").build()
  }
}
