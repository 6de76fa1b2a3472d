/*
 * Describes the GraphQL interface BaseMeta, which InternalLink declares that it implements.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

public class BaseMeta {

  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("BaseMeta").build()
  }
}
