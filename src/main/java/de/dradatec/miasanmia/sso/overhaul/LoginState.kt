package de.dradatec.miasanmia.sso.overhaul

/**
 * Logged out, or logged in with the data of the session (the token).
 */
sealed class LoginState<out T> {
    data object LoggedOut : LoginState<Nothing>()

    data class LoggedIn<out T>(val data: T) : LoginState<T>()
}
