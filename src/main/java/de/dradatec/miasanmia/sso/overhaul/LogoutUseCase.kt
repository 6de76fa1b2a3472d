/*
 * Logs the user out by wiping the stored paywall permissions and SSO token, then asking the SSO
 * repository to end the session for the token that was held. Both stores are cleared before any
 * network call, so local state is gone even when the token is missing or the logout request fails.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.coroutines.flow.firstOrNull

class LogoutUseCase(
    private val ssoRepository: SsoRepository,
    private val tokenStorage: PersistentAsyncStorage<SsoToken2, Unit>,
    private val permissionsStorage: PersistentAsyncStorage<Set<ContentPaywall>, Unit>
) {
    suspend fun logOut(): Try<Unit, RestClientError<Throwable, String>> {
        permissionsStorage.clear()
        // Only the first emission of the token flow is read; an absent emission or a failed read
        // both become null.
        val token = (tokenStorage.observe.firstOrNull()?.unwrapOr(null))
        tokenStorage.clear()
        // A missing token returns a domain error without any network call, after both stores are
        // already cleared.
        if (token == null) {
            return Err(RestClientError.DomainError<Throwable, String>("Token missing"))
        }

        // SsoConfig.basicAuth must be assigned before logout, or the non-null assertion throws
        // here.
        return ssoRepository.logout(
            token,
            SsoConfig.basicAuth!!
        )
    }
}
