/*
 * Names the GraphQL interface BaseMeta for Apollo, with no further details declared.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.InterfaceType

class BaseMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BaseMeta").build()
  }
}
