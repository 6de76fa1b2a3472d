/*
 * Declares the ImageFragment object type descriptor, with no interfaces declared.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageFragment").build()
  }
}
