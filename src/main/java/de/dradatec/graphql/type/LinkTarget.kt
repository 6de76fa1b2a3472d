/*
 * Declares the union LinkTarget, whose member types are ExternalLink and InternalLink.
 */
package de.dradatec.graphql.type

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
