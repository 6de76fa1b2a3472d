/*
 * Describes the VideoPage object type and records PageMeta.type as the interface it implements.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class VideoPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VideoPage").interfaces(
      listOf(PageMeta.type),
    ).build()
  }
}
