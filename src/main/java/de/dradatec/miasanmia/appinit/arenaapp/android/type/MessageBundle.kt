/*
 * Holds an Apollo object type descriptor named "MessageBundle", built with only its name set.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MessageBundle {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "MessageBundle")
            .build()

    }
}
