/*
 * Describes the Eventticker GraphQL object type and declares it as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Eventticker {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("Eventticker").interfaces(listOf(ContentBlock.type)).build()
    }
}
