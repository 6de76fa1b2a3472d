/*
 * Describes the schema object type Link, with no interfaces declared here.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder("Link").build()
  }
}
