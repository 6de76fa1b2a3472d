/*
 * Describes the schema object type ImageStage, declared without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Stage of type image
 */
class ImageStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageStage").build()
  }
}
