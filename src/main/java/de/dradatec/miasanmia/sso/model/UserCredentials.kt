/*
 * Holds a username and password pair, and both fields can be reassigned after construction.
 */
package de.dradatec.miasanmia.sso.model

data class UserCredentials(
    var username: String,
    var password: String,
)
