/*
 * Declares the Apollo object type JerseyConfiguration, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class JerseyConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JerseyConfiguration")
      .build()
  }
}
