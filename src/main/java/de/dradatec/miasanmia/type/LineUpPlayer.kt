/*
 * Defines the LineUpPlayer object type, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LineUpPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("LineUpPlayer").build()
  }
}
