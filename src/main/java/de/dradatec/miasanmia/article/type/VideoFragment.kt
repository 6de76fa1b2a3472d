/*
 * Describes the GraphQL object type VideoFragment, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class VideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoFragment").build()
  }
}
