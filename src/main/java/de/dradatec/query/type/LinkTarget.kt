package de.dradatec.query.type

import com.apollographql.apollo3.api.UnionType

/**
 * Defines a concrete target for a [Link]: either an [ExternalLink] or an [InternalLink].
 */
class LinkTarget {
  companion object {
    /**
     * Only ExternalLink and InternalLink can appear as a LinkTarget.
     */
    val type: UnionType = UnionType("LinkTarget", ExternalLink.type, InternalLink.type)
  }
}
