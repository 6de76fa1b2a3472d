/*
 * Builds a LogoutUseCase from the SSO repository read from ApiService itself and token and
 * permission stores made from the receiver's preferencesDataStore, and exposes it to Java callers
 * as logoutUseCaseOf.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.permissionsStorage
import de.dradatec.miasanmia.sso.tokenStorage

/**
 * Every read constructs a new use case, so it holds no state between calls.
 */
val ApiService.LogoutUseCase: LogoutUseCase
    get() = LogoutUseCase(
        ssoRepository = ApiService.ssoRepository,
        tokenStorage = preferencesDataStore.tokenStorage(),
        permissionsStorage = preferencesDataStore.permissionsStorage()
    )

/**
 * The same LogoutUseCase, under the names its callers use.
 */
@JvmName("logoutUseCaseOf")
fun getLogoutUseCase(apiService: ApiService): LogoutUseCase = apiService.LogoutUseCase
