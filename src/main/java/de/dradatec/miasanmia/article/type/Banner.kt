/*
 * Declares the GraphQL object type Banner, which implements no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Banner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Banner")
    .build()
  }
}
