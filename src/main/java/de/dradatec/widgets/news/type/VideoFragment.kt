/*
 * Holds the schema descriptor for the VideoFragment object type, which declares no interfaces.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class VideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VideoFragment").build()
  }
}
