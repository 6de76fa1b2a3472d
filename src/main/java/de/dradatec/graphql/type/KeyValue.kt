/*
 * Declares the Apollo object type KeyValue, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class KeyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "KeyValue")
      .build()
  }
}
