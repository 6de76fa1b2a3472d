/*
 * Declares the GraphQL object type ImageFragment by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageFragment").build()
  }
}
