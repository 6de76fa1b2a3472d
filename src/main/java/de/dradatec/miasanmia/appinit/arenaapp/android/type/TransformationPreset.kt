/*
 * Declares the GraphQL object type TransformationPreset by name only, with no interfaces attached.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class TransformationPreset {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "TransformationPreset",
        ).build()
    }
}
