/*
 * Apollo schema object type ImageFragment, built without any interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageFragment").build()
  }
}
