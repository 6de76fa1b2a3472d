/*
 * Describes the GraphQL object type InternalLink, which implements BaseMeta and belongs to
 * LinkTarget.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class InternalLink {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("InternalLink")
        .interfaces(listOf(BaseMeta.type)).build()
  }
}
