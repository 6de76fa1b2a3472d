/*
 * Defines the Apollo schema descriptor for the SelectedData object type, declared as implementing
 * SelectedDataInterface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SelectedData")
        .interfaces(listOf(SelectedDataInterface.type))
        .build()
  }
}
