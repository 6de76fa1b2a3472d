/*
 * Describes the schema object type KeyValue, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class KeyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyValue")
        .build()
  }
}
