/*
 * Declares the SearchResultAppendix object type, one of the two members of the ResultAppendix
 * union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultAppendix {
  companion object {
    public val type: ObjectType = ObjectType.Builder("SearchResultAppendix").build()
  }
}
