/*
 * Wraps the REST data source's SSO calls: password login, authorization-code exchange, token
 * refresh and logout. The three token calls each send a fixed OAuth grant type and a scope, turn a
 * successful DTO into SsoToken2 through toSsoToken, and pass any Err through unchanged. The class
 * keeps no state besides the data source.
 */
package de.dradatec.miasanmia.sso.overhaul

import android.net.Uri

import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.rest.NetworkRestDataSource
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

import kotlin.Unit

class SsoRepository(val restDataSource: NetworkRestDataSource) {

    companion object {
        const val OFFLINE_SCOPE = "openid offline_access"
    }

    suspend fun login(
        credentials: Credentials,
        basicAuth: BasicAuth,
        duration: AuthenticationDuration,
    ): Try<SsoToken2, RestClientError<Throwable, String>> {
        // Indefinite asks for offline_access, while Limited sends a null scope.
        val scope =
            when (duration) {
                AuthenticationDuration.Indefinite -> "offline_access"
                AuthenticationDuration.Limited -> null
            }
        val result = restDataSource.ssoLogin(
            credentials,
            basicAuth,
            grantType = "password",
            scope = scope,
        )
        // Err already has the declared error type, so it is returned as is.
        return when (result) {
            is Err -> result
            is Ok -> Ok(result.value.toSsoToken())
        }
    }

    suspend fun exchangeForToken(
        code: String,
        redirectUri: Uri,
        basicAuth: BasicAuth,
    ): Try<SsoToken2, RestClientError<Throwable, String>> {
        // Unlike login, this call always requests OFFLINE_SCOPE, which also includes openid.
        val result = restDataSource.exchangeForSsoToken(
            code,
            redirectUri,
            basicAuth,
            grantType = "authorization_code",
            scope = OFFLINE_SCOPE,
        )
        return when (result) {
            is Err -> result
            is Ok -> Ok(result.value.toSsoToken())
        }
    }

    suspend fun refreshToken(
        token: SsoToken2,
        basicAuth: BasicAuth,
    ): Try<SsoToken2, RestClientError<Throwable, String>> {
        // Reuses the scope stored on the current token, so the refresh asks for that same scope.
        val result = restDataSource.ssoRefresh(
            token,
            basicAuth,
            "refresh_token",
            token.scope,
        )
        return when (result) {
            is Err -> result
            is Ok -> Ok(result.value.toSsoToken())
        }
    }

    /**
     * Returns the data source result directly, with Unit on success and no token mapping.
     */
    suspend fun logout(
        token: SsoToken2,
        basicAuth: BasicAuth,
    ): Try<Unit, RestClientError<Throwable, String>> =
        restDataSource.ssoLogout(token, basicAuth)

}
