/*
 * Declares the Apollo object type JerseyImage, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class JerseyImage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JerseyImage")
      .build()
  }
}
