/*
 * Holds the Apollo object type descriptor named "Query", built with only its name set.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Query {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Query")
            .build()

    }
}
