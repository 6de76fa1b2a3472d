/*
 * Declares the GraphQL object type StadiumAppSponsorBannerEntry by name alone, with no interfaces
 * attached.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppSponsorBannerEntry {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "StadiumAppSponsorBannerEntry",
        ).build()
    }
}
