/*
 * Describes the LinkTarget union, whose two members are the ExternalLink and InternalLink object
 * types.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.UnionType

class LinkTarget {
  companion object {
    val type: UnionType = UnionType(
      "LinkTarget",
      ExternalLink.type,
      InternalLink.type
    )
  }
}
