/*
 * Describes the schema object type "Twitter" for Apollo, implementing both ContentBlock and
 * Embeddable.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Twitter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Twitter")
      .interfaces(listOf(ContentBlock.type, Embeddable.type))
      .build()
  }
}
