// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.api

/** The version of a settings document's format. */
enum class ApiSettingsVersion {
    VERSION_ONE,
    VERSION_TWO,
}
