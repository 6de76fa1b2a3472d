/*
 * Apollo descriptor of the GraphQL object type ExternalLink, with no listed interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExternalLink").build()
  }
}
