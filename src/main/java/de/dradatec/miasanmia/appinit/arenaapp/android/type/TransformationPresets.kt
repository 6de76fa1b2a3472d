/*
 * Declares the GraphQL object type TransformationPresets by name alone, with no interfaces, as an
 * Apollo descriptor.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class TransformationPresets {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
            name = "TransformationPresets",
        ).build()
    }
}
