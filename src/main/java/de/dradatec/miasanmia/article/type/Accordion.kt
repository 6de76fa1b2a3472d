/*
 * Declares the GraphQL object type Accordion, which implements the ContentBlock interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Accordion {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Accordion")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
