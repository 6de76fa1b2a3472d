/*
 * Describes the FanAppSwipeUp GraphQL object type, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FanAppSwipeUp {
    companion object {
        val type: ObjectType = ObjectType.Builder("FanAppSwipeUp").build()
    }
}
