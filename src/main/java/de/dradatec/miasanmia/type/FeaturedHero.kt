/*
 * Describes the FeaturedHero GraphQL object type and declares it as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedHero {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("FeaturedHero").interfaces(listOf(ContentBlock.type)).build()
    }
}
