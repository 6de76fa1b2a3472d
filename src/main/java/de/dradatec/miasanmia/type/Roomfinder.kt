package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Content block for the room finder.
 */
class Roomfinder {
  companion object {
    /**
     * Declares ContentBlock as its interface, alongside the other content block types.
     */
    public val type: ObjectType = ObjectType.Builder("Roomfinder").interfaces(listOf(
        ContentBlock.type)).build()
  }
}
