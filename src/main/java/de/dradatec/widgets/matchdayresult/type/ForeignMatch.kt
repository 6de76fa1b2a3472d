/*
 * Names the GraphQL object type ForeignMatch for Apollo, with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class ForeignMatch {
    companion object {
        val type: ObjectType = ObjectType.Builder("ForeignMatch").build()
    }
}
