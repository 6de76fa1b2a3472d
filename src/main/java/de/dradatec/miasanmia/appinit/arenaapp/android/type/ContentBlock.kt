/*
 * Describes the GraphQL interface ContentBlock, which Accordion, Image and MarkdownText declare
 * they implement.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * ContentBlock Interface
 */
public class ContentBlock {

  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}
