/*
 * Declares the Link object type, typing the webradio link field and its fragment.
 */
package de.dradatec.widgets.webradio.type

public class Link {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("Link").build()
  }
}
