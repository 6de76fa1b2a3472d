/*
 * Declares the GraphQL object type Content, which implements no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Content {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Content")
    .build()
  }
}
