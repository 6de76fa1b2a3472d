/*
 * Fetches webradio data with a GraphQL query for the channel of the current localization language
 * and exposes the outcome as a cold Flow of Result states. Each collection runs the query anew and
 * emits loading first, then one success or error built from the response data, the response errors
 * or a caught exception.
 */
package com.jalnenix.compose.matchdetail.webradio

import com.jalnenix.fcb.screens.matchdayfeed.compose.api.toRadio
import de.dradatec.graphql.FanappWebradioQuery
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepositoryWebradio : CoreRepository<WebradioData>() {

    fun fetchRadio(): Flow<Result<WebradioData>> = flow {
        try {
            emit(Result.loading())
            val response = client.query(
                FanappWebradioQuery(channelId = FcbLocalization.language.fcbChannelId.raw)
            ).execute()
            if (!response.hasErrors()) {
                emit(mapRadio(response.data))
            } else {
                emit(parseError(response.errors))
            }
        } catch (ex: Exception) {
            // Any exception from the query or from mapping ends the flow with this fixed error,
            // after the loading state was already emitted.
            emit(Result.error("API failed", null))
        }
    }

    private fun mapRadio(webradio: FanappWebradioQuery.Data?): Result<WebradioData> {
        return webradio?.let {
            Result.success(webradio.toRadio())
        } ?: run {
            // A response without errors but with null data still ends as an error, never as an
            // empty success.
            Result.error("Missing data", null)
        }
    }
}
