/*
 * Holds the Apollo schema descriptor for the root Query object type, declaring no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
