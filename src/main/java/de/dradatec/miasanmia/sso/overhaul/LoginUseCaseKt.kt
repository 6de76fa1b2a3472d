/*
 * Builds a LoginUseCase from the SSO and account permission repositories read from ApiService
 * itself, plus token and permission stores made from the receiver's preferencesDataStore, and also
 * exposes it to Java callers as loginUseCaseOf.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.permissionsStorage
import de.dradatec.miasanmia.sso.tokenStorage

/**
 * Every read of this property constructs a new LoginUseCase and new storage wrappers; no instance
 * is cached.
 */
val ApiService.LoginUseCase: LoginUseCase
    get() = LoginUseCase(
        ssoRepository = ApiService.ssoRepository,
        accountPermissionRepository = ApiService.accountPermissionRepository2,
        tokenStorage = preferencesDataStore.tokenStorage(),
        permissionsStorage = preferencesDataStore.permissionsStorage()
    )

/**
 * The same LoginUseCase, under the names its callers use.
 */
@JvmName("loginUseCaseOf")
fun getLoginUseCase(apiService: ApiService): LoginUseCase = apiService.LoginUseCase
