/*
 * Declares the Apollo object type JerseyFlockTransformation, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class JerseyFlockTransformation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JerseyFlockTransformation")
      .build()
  }
}
