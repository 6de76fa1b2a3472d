/*
 * Defines the Apollo schema descriptor for the SocialTagboard object type, declared as
 * implementing ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class SocialTagboard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SocialTagboard")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
