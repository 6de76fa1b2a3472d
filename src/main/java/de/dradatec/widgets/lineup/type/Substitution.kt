/*
 * Declares the GraphQL object type Substitution by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class Substitution {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Substitution").build()
  }
}
