/*
 * Describes the GraphQL interface type BaseMeta, which declares no parent interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class BaseMeta {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "BaseMeta").build()
  }
}
