/*
 * Describes the GalleryPage GraphQL object type, which implements the PageMeta interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class GalleryPage {
    companion object {
        val type: ObjectType = ObjectType.Builder("GalleryPage").interfaces(listOf(PageMeta.type)).build()
    }
}
