/*
 * Holds the GraphQL object type descriptor Teaser in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Teaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Teaser").build()
  }
}
