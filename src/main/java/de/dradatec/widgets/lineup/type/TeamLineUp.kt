/*
 * Declares the GraphQL object type TeamLineUp by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class TeamLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeamLineUp").build()
  }
}
