/*
 * Holds the GraphQL object type descriptor StadiumAppSponsorBannerEntry in the companion field
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppSponsorBannerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppSponsorBannerEntry").build()
  }
}
