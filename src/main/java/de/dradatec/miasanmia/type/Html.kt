/*
 * Describes the schema object type Html, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * HTML Fragment.
 */
class Html {
  companion object {
    val type: ObjectType = ObjectType.Builder("Html").build()
  }
}
