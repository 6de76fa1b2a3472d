// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** The id under which a service's switch and card are kept. */
object ServicesIdStrategy {
    fun id(service: UCService): String = service.id
}
