/*
 * Defines the GraphQL union AppLink, whose members are AppInAppLink and Link.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

public class AppLink {

  public companion object {
    public val type: UnionType = UnionType("AppLink", AppInAppLink.type, Link.type)
  }
}
