/*
 * Holds the schema descriptor for the GraphQL object type MemberShowcase, declared as implementing
 * the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MemberShowcase {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberShowcase")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
