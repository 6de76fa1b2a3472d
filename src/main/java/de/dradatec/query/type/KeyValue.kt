package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Contains a key value pair.
 */
class KeyValue {
  companion object {
    /**
     * Plain object type with no interfaces; only its type descriptor is held.
     */
    val type: ObjectType = ObjectType.Builder("KeyValue").build()
  }
}
