/*
 * Declares the ExternalLink object type, one of LinkTarget's two union members.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
