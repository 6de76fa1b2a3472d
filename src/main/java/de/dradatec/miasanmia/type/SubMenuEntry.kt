/*
 * Holds the GraphQL object type descriptor SubMenuEntry in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SubMenuEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubMenuEntry").build()
  }
}
