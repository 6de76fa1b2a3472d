/*
 * Declares the GraphQL object type SelectedData by name only, with no interfaces, for Apollo type
 * references.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class SelectedData {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "SelectedData",
        ).build()
    }
}
