/*
 * Declares the Scriptlet schema object type and registers it as implementing the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Content block for a scriptlet.
 */
class Scriptlet {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Scriptlet").interfaces(listOf(
        ContentBlock.type)).build()
  }
}
