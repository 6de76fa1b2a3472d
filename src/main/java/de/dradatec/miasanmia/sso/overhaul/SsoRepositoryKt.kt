/*
 * Builds an SsoRepository from an ApiService and converts REST token DTOs into SsoToken2.
 */
@file:JvmName("SsoRepositoryKt")

package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.rest.SsoTokenDto

/**
 * Each read creates a new SsoRepository over ssoDataSource.
 */
val ApiService.ssoRepository: SsoRepository
    get() = SsoRepository(this.ssoDataSource)

internal fun SsoTokenDto.toSsoToken(): SsoToken2 =
    SsoToken2(
        scope = this.scope,
        access = SsoToken2.JwtToken(this.accessToken),
        refresh = SsoToken2.JwtToken(this.refreshToken),
    )
