/*
 * Forwards favorite-player submissions to the wrapped NetworkRestDataSource and returns its Try
 * result unchanged, so callers handle success or a RestClientError themselves.
 */
package com.jalnenix.fcb.screens.onboarding.compose.improvement

import de.dradatec.miasanmia.rest.NetworkRestDataSource
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.tools.Try

class FavoritePlayerRepository(val dataSource: NetworkRestDataSource) {

    suspend fun setFavoritePlayer(token: String, playerId: String): Try<Unit, RestClientError<Throwable, String>> {
        return dataSource.submitFavoritePlayer(token, playerId)
    }
}
