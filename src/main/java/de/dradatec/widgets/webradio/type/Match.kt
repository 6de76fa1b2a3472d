/*
 * Declares the Match object type, typing the nullable match field of the webradio configuration.
 */
package de.dradatec.widgets.webradio.type

public class Match {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("Match").build()
  }
}
