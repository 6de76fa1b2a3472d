package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An internal link to another article
 */
class InternalLink {
  companion object {
    /**
     * Implements BaseMeta rather than ContentBlock, so it is not a content block.
     */
    val type: ObjectType = ObjectType.Builder("InternalLink")
        .interfaces(listOf(
          BaseMeta.type
        ))
        .build()
  }
}
