/*
 * Apollo schema object type FactBoxTable, which implements the ContentBlock interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTable {
    companion object {
        val type: ObjectType =
                ObjectType.Builder("FactBoxTable").interfaces(listOf(ContentBlock.type)).build()
    }
}
