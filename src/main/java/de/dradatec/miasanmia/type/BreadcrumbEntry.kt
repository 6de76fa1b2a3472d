/*
 * Holds the Apollo object type for BreadcrumbEntry, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class BreadcrumbEntry {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BreadcrumbEntry").build()
  }
}
