package de.dradatec.miasanmia.sso.overhaul

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.sso.permissionsStorage
import de.dradatec.miasanmia.sso.tokenStorage
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.toResponse

/**
 * Instances come from lazy keyed by ApiService::key; both storages read the same
 * preferencesDataStore.
 */
val ApiService.TokenRefreshUseCase by lazy(ApiService::key) { TokenRefreshUseCase(ApiService.ssoRepository, ApiService.accountPermissionRepository2, tokenStorage(ApiService.preferencesDataStore), permissionsStorage(ApiService.preferencesDataStore)) }

@Composable
fun requestRefreshedToken(): State<Response<SsoToken2, Any?>> = produceState<Response<SsoToken2, Any?>>(Response.Loading) {
  value = ApiService.TokenRefreshUseCase.refresh().toResponse()
}
