package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares DradaTecTV as an implementation of the ContentBlock interface.
 */
class DradaTecTV {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("DradaTecTV").interfaces(listOf(ContentBlock.type)).build()
    }
}
