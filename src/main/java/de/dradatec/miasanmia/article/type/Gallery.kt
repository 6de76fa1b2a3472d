/*
 * Apollo schema object type Gallery, implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Gallery {
    companion object {
        val type: ObjectType = ObjectType.Builder("Gallery").interfaces(listOf(ContentBlock.type)).build()
    }
}
