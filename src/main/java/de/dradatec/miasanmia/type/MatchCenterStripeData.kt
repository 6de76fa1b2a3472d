/*
 * Declares the GraphQL object type MatchCenterStripeData with no interfaces, as a schema
 * descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchCenterStripeData {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchCenterStripeData").build()
  }
}
