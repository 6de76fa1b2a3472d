/*
 * Holds the BaseMeta interface type; InternalLink lists it among its interfaces.
 */
package de.dradatec.widgets.webradio.type

public class BaseMeta {
  public companion object {
    public val type: com.apollographql.apollo3.api.InterfaceType =
        com.apollographql.apollo3.api.InterfaceType.Builder("BaseMeta").build()
  }
}
