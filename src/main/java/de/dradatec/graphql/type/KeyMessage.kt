/*
 * Declares the Apollo object type KeyMessage, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class KeyMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "KeyMessage")
      .build()
  }
}
