/*
 * Describes the schema object type ImageFragment, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageFragment")
        .build()
  }
}
