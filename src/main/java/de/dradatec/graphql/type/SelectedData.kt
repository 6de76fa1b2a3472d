/*
 * Describes the GraphQL object type SelectedData, which implements the interface held in
 * SelectedDataInterface.type.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedData").interfaces(listOf(de.dradatec.graphql.type.SelectedDataInterface.type)).build()
  }
}
