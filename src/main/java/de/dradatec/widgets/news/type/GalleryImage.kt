/*
 * Declares the GalleryImage object type descriptor, with no interfaces.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class GalleryImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("GalleryImage").build()
  }
}
