/*
 * Declares the ExternalLink object type, one of the two LinkTarget union members.
 */
package de.dradatec.widgets.webradio.type

public class ExternalLink {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("ExternalLink").build()
  }
}
