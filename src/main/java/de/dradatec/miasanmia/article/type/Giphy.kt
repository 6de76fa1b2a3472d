/*
 * Apollo schema object type Giphy, implementing both ContentBlock and Embeddable.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Giphy {
    companion object {
        val type: ObjectType = ObjectType.Builder("Giphy").interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
    }
}
