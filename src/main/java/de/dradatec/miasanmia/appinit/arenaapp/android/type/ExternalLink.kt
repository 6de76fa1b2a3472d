/*
 * Describes the GraphQL object type ExternalLink, one of the two LinkTarget union members.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class ExternalLink {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
