/*
 * Declares the Apollo object type Link, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Link")
      .build()
  }
}
