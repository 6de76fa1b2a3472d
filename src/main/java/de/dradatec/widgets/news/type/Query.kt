/*
 * Holds the schema descriptor for the Query object type, which declares no interfaces.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
