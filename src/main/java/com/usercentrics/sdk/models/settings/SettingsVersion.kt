package com.usercentrics.sdk.models.settings

/**
 * The parts of a settings version ("major.minor.patch"); the ordinal is the index of the part.
 */
enum class SettingsVersion(val text: String) {
    MAJOR("major"),
    MINOR("minor"),
    PATCH("patch"),
}
