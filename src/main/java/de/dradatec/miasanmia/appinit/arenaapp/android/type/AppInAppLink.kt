/*
 * Describes the GraphQL object type AppInAppLink to Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class AppInAppLink {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("AppInAppLink").build()
  }
}
