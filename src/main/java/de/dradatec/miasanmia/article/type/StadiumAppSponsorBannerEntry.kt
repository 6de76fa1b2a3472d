/*
 * Describes the GraphQL object type StadiumAppSponsorBannerEntry, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppSponsorBannerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppSponsorBannerEntry").build()
  }
}
