/*
 * Declares the Apollo object type Jersey, with no interfaces listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Jersey {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Jersey")
      .build()
  }
}
