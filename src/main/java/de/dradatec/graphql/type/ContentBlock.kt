/*
 * Describes the GraphQL interface ContentBlock, which the content block object types name among
 * their interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class ContentBlock {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "ContentBlock").build()
  }
}
