/*
 * Declares the Apollo object type ImageStage, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ImageStage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageStage")
      .build()
  }
}
