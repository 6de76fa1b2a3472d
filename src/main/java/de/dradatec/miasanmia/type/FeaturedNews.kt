/*
 * Describes the FeaturedNews GraphQL object type and declares it as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedNews {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("FeaturedNews").interfaces(listOf(ContentBlock.type)).build()
    }
}
