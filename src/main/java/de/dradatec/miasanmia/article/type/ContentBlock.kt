/*
 * Declares the ContentBlock GraphQL interface type, which object types such as Accordion and
 * Eventticker name in their interfaces list.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ContentBlock").build()
  }
}
