/*
 * Apollo schema object type Image; its only declared interface is ContentBlock.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An image without any linking
 */
class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder("Image")
        .interfaces(listOf(
          ContentBlock.type
        ))
        .build()
  }
}
