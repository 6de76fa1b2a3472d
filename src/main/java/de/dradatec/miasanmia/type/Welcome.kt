/*
 * Describes the schema object type "Welcome" for Apollo, as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Welcome {
  companion object {
    val type: ObjectType = ObjectType.Builder("Welcome")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
