/*
 * Refreshes the stored SSO token and keeps the stored permission set in step with it. refresh
 * reads the first stored token, rejects a missing token or one whose access and refresh parts are
 * both invalid, and otherwise asks the SSO repository for a new one. On success it stores that
 * token, then fetches permissions from the network and stores or clears them. Rejections and some
 * server errors wipe both stores. Extension accessors and a composable expose one use case built
 * from ApiService.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.firstOrNull
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.sso.permissionsStorage
import de.dradatec.miasanmia.sso.tokenStorage
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.toResponse

class TokenRefreshUseCase(private val ssoRepository: SsoRepository, private val accountPermissionRepository: AccountPermissionRepository2, private val tokenStorage: PersistentAsyncStorage<SsoToken2, Unit>, private val permissionsStorage: PersistentAsyncStorage<Set<ContentPaywall>, Unit>) {

    suspend fun refresh(): Try<SsoToken2, RestClientError<out Throwable, String>> {
        // Taken once so that both validity checks compare against the same instant.
        val current = OffsetDateTime.now()
        val storedToken = tokenStorage.observe.firstOrNull()?.unwrapOr(null)
            ?: return Err(RestClientError.DomainError<Throwable, String>("Token missing")).also { clearProfile() }
        // The stored token can be refreshed as long as either its access or its refresh part is still valid
        val token = storedToken.takeIf { it.access.isValid(current) || it.refresh.isValid(current) }
            ?: return Err(RestClientError.DomainError<Throwable, String>("Token invalid")).also { clearProfile() }
        val basicAuth: BasicAuth = SsoConfig.basicAuth!!
        val result = ssoRepository.refreshToken(token, basicAuth)
        if (result is Err) {
            // Only a RestError with code 400, 401 or 403 clears token and permissions. Domain and
            // network errors keep the stored state, so a later refresh can retry with the same
            // token.
            when (val error = result.error) {
                is RestClientError.DomainError,
                is RestClientError.NetworkError -> Unit
                is RestClientError.RestError -> if (error.error.code == 400 || error.error.code == 401 || error.error.code == 403) {
                    clearProfile()
                }
            }
        }
        // Every failure is returned unchanged to the caller, after any clearing above.
        if (result !is Ok) {
            return result
        }
        // The new token is stored before permissions are fetched, so a failed permissions call
        // never discards it. The token result is returned whatever the permissions outcome.
        tokenStorage.store(result.value)
        val permissions = accountPermissionRepository.getPermissions(FetchStrategy.NetworkOnly)
        // On failure the stored permissions are cleared, so no earlier set stays next to the new
        // token.
        if (permissions is Err) {
            permissionsStorage.clear()
        }
        if (permissions is Ok) {
            permissionsStorage.store(permissions.value)
        }
        return result
    }

    /**
     * Clears both stores together, so a token is never left without its permissions or the
     * reverse.
     */
    private suspend fun clearProfile() {
        tokenStorage.clear()
        permissionsStorage.clear()
    }
}

val ApiService.TokenRefreshUseCase by lazy(ApiService::key) { TokenRefreshUseCase(ApiService.ssoRepository, ApiService.accountPermissionRepository2, ApiService.preferencesDataStore.tokenStorage(), ApiService.preferencesDataStore.permissionsStorage()) }

@Composable
fun requestRefreshedToken(): State<Response<SsoToken2, Any?>> = produceState<Response<SsoToken2, Any?>>(Response.Loading) {
  value = ApiService.TokenRefreshUseCase.refresh().toResponse()
}

/**
 * The same TokenRefreshUseCase, under the names its callers use.
 */
@JvmName("tokenRefreshUseCaseOf")
fun getTokenRefreshUseCase(apiService: ApiService): TokenRefreshUseCase = apiService.TokenRefreshUseCase

/**
 * The distinct JVM names are needed because this function, the top-level function and the property
 * getter would otherwise all compile to the same getTokenRefreshUseCase(ApiService) signature.
 */
@JvmName("tokenRefreshUseCaseFor")
fun ApiService.getTokenRefreshUseCase(): TokenRefreshUseCase = this.TokenRefreshUseCase

val ApiService.tokenRefreshUseCase: TokenRefreshUseCase
    @JvmName("tokenRefreshUseCaseGet") get() = this.TokenRefreshUseCase
