/*
 * Describes the GraphQL object type KeyValue to Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class KeyValue {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("KeyValue").build()
  }
}
