/*
 * Declares BaseMeta as a GraphQL interface type with no parent interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class BaseMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BaseMeta").build()
  }
}
