/*
 * Defines the Liveticker object type, which implements the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Liveticker {
  companion object {
    val type: ObjectType = ObjectType.Builder("Liveticker")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
