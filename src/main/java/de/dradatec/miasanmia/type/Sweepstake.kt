/*
 * Describes the GraphQL object type Sweepstake and declares that it implements the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Sweepstake {
  companion object {
    val type: ObjectType = ObjectType.Builder("Sweepstake").interfaces(listOf(ContentBlock.type)).build()
  }
}
