/*
 * Declares the Apollo object type LayoutImage, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LayoutImage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LayoutImage")
      .build()
  }
}
