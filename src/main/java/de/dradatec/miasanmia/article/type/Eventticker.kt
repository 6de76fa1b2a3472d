/*
 * Declares the GraphQL object type Eventticker, which implements the ContentBlock interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Eventticker {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Eventticker")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
