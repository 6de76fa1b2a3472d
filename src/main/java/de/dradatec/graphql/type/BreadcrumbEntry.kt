/*
 * Names the GraphQL object type BreadcrumbEntry for code that refers to the type itself.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class BreadcrumbEntry {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BreadcrumbEntry").build()
  }
}
