/*
 * Declares the GraphQL object type ContactProfile, which implements the ContentBlock interface
 * type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContactProfile")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
