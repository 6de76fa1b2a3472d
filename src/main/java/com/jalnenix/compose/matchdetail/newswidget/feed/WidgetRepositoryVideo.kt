/*
 * Fetches one video by id with a GraphQL query and reports it as a flow of Results: loading first,
 * then success or error.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import com.apollographql.apollo3.api.Optional
import de.dradatec.miasanmia.fanapp.VideoQuery
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepositoryVideo : CoreRepository<VideoData>() {

    fun fetchVideo(id: String): Flow<Result<VideoData>> = flow {
        try {
            emit(Result.loading())
            val response =
                client.query(VideoQuery(channelId = FcbLocalization.language.fcbChannelId.raw, id = id, token = Optional.absent())).execute()
            if (!response.hasErrors()) {
                emit(response.data.mapData())
            } else {
                emit(parseError(response.errors))
            }
        } catch (e: Exception) {
            // Any exception thrown by the query becomes a generic error, emitted after loading.
            emit(Result.error<VideoData>("API failed", null))
        }
    }

    /**
     * A missing level in the nested response yields an empty kalturaId, still reported as success.
     */
    private fun VideoQuery.Data?.mapData() = Result.success(VideoData(this?.video?.video?.vFrag?.kalturaId ?: ""))
}
