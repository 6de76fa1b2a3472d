/*
 * Describes the GraphQL object type StadiumAppIconListEntry, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppIconListEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppIconListEntry").build()
  }
}
