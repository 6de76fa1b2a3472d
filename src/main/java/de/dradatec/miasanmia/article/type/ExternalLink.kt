/*
 * Declares the GraphQL object type ExternalLink, which implements no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExternalLink")
        .build()
  }
}
