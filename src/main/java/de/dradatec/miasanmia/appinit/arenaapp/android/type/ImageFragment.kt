/*
 * Describes the GraphQL object type ImageFragment to Apollo, with no interfaces declared.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class ImageFragment {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("ImageFragment").build()
  }
}
