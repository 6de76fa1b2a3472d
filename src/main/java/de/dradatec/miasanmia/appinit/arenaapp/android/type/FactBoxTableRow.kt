/*
 * Describes the GraphQL object type FactBoxTableRow to Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class FactBoxTableRow {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("FactBoxTableRow").build()
  }
}
