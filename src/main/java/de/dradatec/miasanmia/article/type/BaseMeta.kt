/*
 * Declares BaseMeta as a GraphQL interface type, built with no parent interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class BaseMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "BaseMeta").build()
  }
}
