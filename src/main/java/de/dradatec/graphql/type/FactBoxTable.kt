package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * model class for factbox content block
 */
class FactBoxTable {
  companion object {
    /**
     * Implements ContentBlock, so fragments on ContentBlock also match this type.
     */
    val type: ObjectType = ObjectType.Builder(
          name = "FactBoxTable"
        ).interfaces(listOf(ContentBlock.type)).build()
  }
}
