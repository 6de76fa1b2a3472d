/*
 * Describes the schema object type JerseyConfiguration, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class JerseyConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("JerseyConfiguration").build()
  }
}
