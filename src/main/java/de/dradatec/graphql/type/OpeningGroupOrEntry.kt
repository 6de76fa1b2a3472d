/*
 * Exposes the GraphQL union OpeningGroupOrEntry, whose value is either an OpeningGroup or an
 * OpeningEntry.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class OpeningGroupOrEntry {
  companion object {
    val type: UnionType = UnionType("OpeningGroupOrEntry", OpeningGroup.type, OpeningEntry.type)
  }
}
