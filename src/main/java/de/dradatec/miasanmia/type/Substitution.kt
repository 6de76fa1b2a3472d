/*
 * Holds the GraphQL object type descriptor Substitution in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Substitution {
  companion object {
    val type: ObjectType = ObjectType.Builder("Substitution").build()
  }
}
