/*
 * Describes the FactBoxTableRow GraphQL object type, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTableRow {
    companion object {
        val type: ObjectType = ObjectType.Builder("FactBoxTableRow").build()
    }
}
