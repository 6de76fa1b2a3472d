/*
 * Holds the Apollo ObjectType descriptor for Shortcuts, declared as implementing the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Shortcuts {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "Shortcuts").interfaces(listOf(ContentBlock.type)).build()
  }
}
