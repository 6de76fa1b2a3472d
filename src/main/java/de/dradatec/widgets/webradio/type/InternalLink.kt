/*
 * Declares the InternalLink object type, which implements the BaseMeta interface and is one of the
 * two LinkTarget union members.
 */
package de.dradatec.widgets.webradio.type

public class InternalLink {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("InternalLink")
          .interfaces(listOf(BaseMeta.type))
          .build()
  }
}
