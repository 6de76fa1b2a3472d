/*
 * Declares the WebradioConfiguration object type, which types the root webradio field selected by
 * channelId.
 */
package de.dradatec.widgets.webradio.type

public class WebradioConfiguration {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("WebradioConfiguration").build()
  }
}
