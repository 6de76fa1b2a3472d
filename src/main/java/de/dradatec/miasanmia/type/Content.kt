/*
 * Holds the Apollo object type descriptor for the schema type Content.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Content {

  companion object {
    val type: ObjectType = ObjectType.Builder("Content").build()
  }
}
