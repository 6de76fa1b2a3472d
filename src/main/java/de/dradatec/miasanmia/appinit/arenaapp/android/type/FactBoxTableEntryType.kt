/*
 * Defines the GraphQL union FactBoxTableEntryType, whose members are Content and Link.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

public class FactBoxTableEntryType {

  public companion object {
    public val type: UnionType = UnionType("FactBoxTableEntryType", Content.type, Link.type)
  }
}
