/*
 * Declares the Apollo object type Html, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Html {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Html")
      .build()
  }
}
