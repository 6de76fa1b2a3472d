/*
 * Two authentication durations; the not operator turns each into the other.
 */
package de.dradatec.miasanmia.authentication

enum class AuthenticationDuration {
    Indefinite,
    Limited,
    ;
    operator fun not(): AuthenticationDuration {
        return when (this) {
            Indefinite -> Limited
            Limited -> Indefinite
        }
    }
}
