/*
 * Holds an Apollo object type descriptor named "KeyMessage", built with only its name set.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class KeyMessage {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "KeyMessage")
            .build()

    }
}
