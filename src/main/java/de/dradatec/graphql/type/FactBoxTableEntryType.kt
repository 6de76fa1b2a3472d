/*
 * Describes the FactBoxTableEntryType union, whose possible member types are Content and Link.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class FactBoxTableEntryType {
  companion object {
    val type: UnionType = UnionType(
          "FactBoxTableEntryType",
          Content.type,Link.type
        )
  }
}
