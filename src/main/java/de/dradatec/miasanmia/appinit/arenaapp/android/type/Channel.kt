/*
 * Describes the GraphQL object type Channel to Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Channel type
 */
public class Channel {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("Channel").build()
  }
}
