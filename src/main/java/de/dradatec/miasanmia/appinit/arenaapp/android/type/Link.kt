/*
 * Describes the GraphQL object type Link, a member of the AppLink and FactBoxTableEntryType
 * unions.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class Link {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("Link").build()
  }
}
