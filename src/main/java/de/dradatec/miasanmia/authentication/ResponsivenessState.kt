package de.dradatec.miasanmia.authentication

/**
 * Whether the login form takes input; it ignores input while a login runs.
 */
enum class ResponsivenessState {
    AcceptInputs,
    IgnoreInputs,
}
