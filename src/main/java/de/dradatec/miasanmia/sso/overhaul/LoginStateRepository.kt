/*
 * Turns the stored SSO token into a stream of login states and provides one repository per
 * ApiService. Each storage emission becomes LoggedIn when the access or refresh token is valid at
 * that moment, and LoggedOut otherwise. The functions and property at the end all return the same
 * lazily created instance.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.sso.tokenStorage
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Handles the different login states
 */
class LoginStateRepository(
    private val tokenStorage: PersistentAsyncStorage<SsoToken2, Unit>
) {
    /**
     * Observes the current login state
     */
    fun observe(): Flow<LoginState<SsoToken2>> = tokenStorage.observe.map {
        // A storage Err counts as logged out.
        when (it) {
            is Err -> LoginState.LoggedOut
            is Ok -> {
                val token = it.value
                // Validity is checked only when storage emits, so a token expiring later doesn't
                // produce a new state by itself.
                val now = OffsetDateTime.now()
                val accessValid = token.access.isValid(now)
                val refreshValid = token.refresh.isValid(now)
                // Either token is enough: an expired access token with a valid refresh token still
                // counts as logged in.
                if (accessValid || refreshValid) LoginState.LoggedIn(token)
                else LoginState.LoggedOut
            }
        }
    }

    /**
     * Returns the stored token, or null if there is none.
     */
    suspend fun getToken(): SsoToken2? = tokenStorage.observe.firstOrNull()?.unwrapOr(null)
}


/**
 * The token storage comes from ApiService.preferencesDataStore rather than from the receiver.
 */
val ApiService.LoginStateRepository by lazy(ApiService::key) {
    LoginStateRepository(ApiService.preferencesDataStore.tokenStorage())
}

/**
 * The same LoginStateRepository, under the names its callers use.
 */
@JvmName("loginStateRepositoryOf")
fun getLoginStateRepository(apiService: ApiService): LoginStateRepository = apiService.LoginStateRepository

/**
 * The distinct JVM names keep these same-named accessors from clashing in bytecode.
 */
@JvmName("loginStateRepositoryFor")
fun ApiService.getLoginStateRepository(): LoginStateRepository = this.LoginStateRepository

val ApiService.loginStateRepository: LoginStateRepository
    @JvmName("loginStateRepositoryGet") get() = this.LoginStateRepository
