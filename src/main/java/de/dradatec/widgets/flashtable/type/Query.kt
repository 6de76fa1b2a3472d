/*
 * Describes the GraphQL object type named Query for Apollo.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
