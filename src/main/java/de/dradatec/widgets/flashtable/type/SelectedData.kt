/*
 * Holds the Apollo descriptor for the GraphQL object type SelectedData.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedData").build()
  }
}
