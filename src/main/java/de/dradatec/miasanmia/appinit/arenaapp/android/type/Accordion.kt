/*
 * Describes the GraphQL object type Accordion to Apollo as an implementer of the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class Accordion {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("Accordion")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
