/*
 * Describes the GraphQL object type Content, which FactBoxTableEntryType lists as a union member.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Content type
 */
public class Content {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("Content").build()
  }
}
