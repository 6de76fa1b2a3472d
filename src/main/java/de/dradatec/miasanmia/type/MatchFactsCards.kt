/*
 * Declares the GraphQL object type MatchFactsCards with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchFactsCards {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchFactsCards").build()
  }
}
