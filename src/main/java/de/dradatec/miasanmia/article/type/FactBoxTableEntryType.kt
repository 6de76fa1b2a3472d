/*
 * Apollo union type FactBoxTableEntryType, whose possible members are Content and Link.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class FactBoxTableEntryType {
    companion object {
        val type: UnionType = UnionType(
                "FactBoxTableEntryType",
                Content.type,
                Link.type
              )
    }
}
