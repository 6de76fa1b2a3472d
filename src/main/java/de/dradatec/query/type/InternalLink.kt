/*
 * Declares the GraphQL object type InternalLink, which is listed as implementing BaseMeta.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class InternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("InternalLink").interfaces(listOf(BaseMeta.type)).build()
  }
}
