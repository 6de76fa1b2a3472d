/*
 * Defines the GraphQL union LinkTarget, whose members are ExternalLink and InternalLink.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

public class LinkTarget {

  public companion object {
    public val type: UnionType = UnionType("LinkTarget", ExternalLink.type, InternalLink.type)
  }
}
