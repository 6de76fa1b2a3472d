/*
 * Declares the GraphQL object type PageViewTrackingData by name alone, with no interfaces, as an
 * Apollo type descriptor.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class PageViewTrackingData {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "PageViewTrackingData",
        ).build()
    }
}
