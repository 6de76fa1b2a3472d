/*
 * Each read of this property builds a new FavoritePlayerRepository over the ApiService's
 * magazineDataSource.
 */
package com.jalnenix.fcb.screens.onboarding.compose.improvement

import de.dradatec.miasanmia.graphql.module.ApiService

val ApiService.FavoritePlayerRepository: FavoritePlayerRepository
    get() = FavoritePlayerRepository(magazineDataSource)

/**
 * JvmName gives the function a distinct JVM name, because the property's generated getter already
 * takes the name getFavoritePlayerRepository.
 */
@JvmName("favoritePlayerRepositoryOf")
fun ApiService.getFavoritePlayerRepository(): FavoritePlayerRepository = this.FavoritePlayerRepository
