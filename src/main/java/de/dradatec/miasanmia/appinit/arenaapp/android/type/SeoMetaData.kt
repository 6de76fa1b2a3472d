/*
 * Declares the GraphQL object type SeoMetaData by name alone, giving Apollo code one shared
 * descriptor.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class SeoMetaData {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "SeoMetaData",
        ).build()
    }
}
