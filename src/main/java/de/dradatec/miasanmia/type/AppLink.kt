/*
 * Defines the AppLink union, which resolves to either an AppInAppLink or a Link.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class AppLink {
  public companion object {
    public val type: UnionType = UnionType("AppLink", AppInAppLink.type, Link.type)
  }
}
