/*
 * Signs a user in, either with credentials or by trading an authorization code and redirect URI,
 * and keeps local token and permission storage in step with the outcome. Both flows pass the
 * client from SsoConfig.basicAuth to the repository. On success the token is stored, then
 * permissions are fetched with NetworkOnly. A failure at either stage clears the matching storage.
 * The repository's result is returned unchanged, so a failed permission fetch is not seen by the
 * caller.
 */
package de.dradatec.miasanmia.sso.overhaul

import android.net.Uri

import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

class LoginUseCase(
    private val ssoRepository: SsoRepository,
    private val accountPermissionRepository: AccountPermissionRepository2,
    private val tokenStorage: PersistentAsyncStorage<SsoToken2, Unit>,
    private val permissionsStorage: PersistentAsyncStorage<Set<ContentPaywall>, Unit>
) {
    suspend fun logIn(
        credentials: Credentials,
        duration: AuthenticationDuration
    ) : Try<SsoToken2, RestClientError<Throwable, String>> {
        // The !! throws a NullPointerException when basicAuth is null, before any repository call
        // or storage change.
        val client = SsoConfig.basicAuth!!
        val result = ssoRepository.login(credentials, client, duration)


        when (result) {
            is Err -> {
                // A failed login clears the token store, so no token from an earlier session stays
                // behind.
                tokenStorage.clear()
            }

            is Ok -> {
                val token = result.value
                // The token is stored before permissions are fetched, so it is kept even if that
                // fetch fails.
                tokenStorage.store(token)

                val mobileState = accountPermissionRepository.getPermissions(FetchStrategy.NetworkOnly)
                when (mobileState) {
                    is Err -> {
                        // A failed fetch empties the permission store rather than leaving earlier
                        // permissions in place.
                        permissionsStorage.clear()
                    }

                    is Ok -> {
                        val permissions = mobileState.value
                        permissionsStorage.store(permissions)
                    }
                }
            }
        }

        // The caller gets the login result as is, whether the permission step succeeded or not.
        return result
    }

    suspend fun exchangeToken(
        code: String,
        redirectUri: Uri
    ) : Try<SsoToken2, RestClientError<Throwable, String>> {
        val client = SsoConfig.basicAuth!!
        // Same storage handling as logIn: a failure clears the token store, and a success stores
        // the token and then the permissions.
        val result = ssoRepository.exchangeForToken(code, redirectUri, client)

        when (result) {
            is Err -> {
                tokenStorage.clear()
            }

            is Ok -> {
                val token = result.value
                tokenStorage.store(token)

                val mobileState = accountPermissionRepository.getPermissions(FetchStrategy.NetworkOnly)
                when (mobileState) {
                    is Err -> {
                        permissionsStorage.clear()
                    }

                    is Ok -> {
                        val permissions = mobileState.value
                        permissionsStorage.store(permissions)
                    }
                }
            }
        }

        return result
    }
}
