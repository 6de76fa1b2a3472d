package de.dradatec.miasanmia.authentication

/**
 * Identifier for how the user authenticates.
 */
enum class LoginMethod {
    /**
     * Only these two values, so a `when` over them is exhaustive.
     */
    Credentials, Biometry
}
