/*
 * Apollo schema object type FactBoxTableEntry, declared with no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTableEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder("FactBoxTableEntry").build()
    }
}
