/*
 * Holds the GraphQL object type descriptor StadiumAppMatchInformation in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppMatchInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppMatchInformation").build()
  }
}
