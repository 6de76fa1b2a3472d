/*
 * Declares the Apollo object type ImageFragment, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageFragment")
      .build()
  }
}
