/*
 * Holds the GraphQL object type descriptor NewsletterType, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class NewsletterType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NewsletterType").build()
  }
}
