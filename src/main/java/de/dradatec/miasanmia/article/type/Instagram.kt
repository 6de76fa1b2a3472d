/*
 * Apollo schema object type Instagram, which implements the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Instagram is another specific field
 */
class Instagram {
  companion object {
    val type: ObjectType = ObjectType.Builder("Instagram")
        .interfaces(listOf(
          ContentBlock.type,
          Embeddable.type
        ))
        .build()
  }
}
