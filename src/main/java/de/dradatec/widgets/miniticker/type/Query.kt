/*
 * Declares the GraphQL root Query object type, built with no extra settings.
 */
package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.ObjectType

class Query() {
    companion object {
        val type: ObjectType = ObjectType.Builder("Query")
                .build()
    }
}
