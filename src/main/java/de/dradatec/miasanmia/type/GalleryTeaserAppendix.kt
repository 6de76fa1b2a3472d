/*
 * Describes the GalleryTeaserAppendix GraphQL object type, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class GalleryTeaserAppendix {
    companion object {
        val type: ObjectType = ObjectType.Builder("GalleryTeaserAppendix").build()
    }
}
