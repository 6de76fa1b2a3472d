/*
 * Provides the schema object type KeyMessage as one shared companion value.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class KeyMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyMessage").build()
  }
}
