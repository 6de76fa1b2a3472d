package com.torsano.domain.usecases.attributes

import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap

/**
 * The attributes of the current user that the SDK sends with its requests: the locale the
 * integrating app sets, and the custom attributes it adds.
 */
@Keep
class StorytellerUserAttributes {
    @Volatile
    var locale: String? = null

    /** Custom attributes by name; read on every request, so a change applies to the next one. */
    val customAttributes: MutableMap<String, String> = ConcurrentHashMap()
}
