/*
 * Holds the GraphQL object type SelectedData, which implements SelectedDataInterface, so reading
 * it first builds that interface's companion value.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedData").interfaces(listOf(SelectedDataInterface.type)).build()
  }
}
