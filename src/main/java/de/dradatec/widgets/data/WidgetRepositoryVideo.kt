/*
 * Fetches one video by id through the GraphQL client and emits loading, then a success or error
 * result, in a cold flow. Query errors and exceptions are handled the same way as in the news
 * repository, and the mapping keeps only the video id.
 */
package de.dradatec.widgets.data

import com.apollographql.apollo3.api.Optional
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.news.VideoQuery
import de.dradatec.widgets.widget.VideoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepositoryVideo : CoreRepository<VideoData>() {
    fun fetchVideo(id: String): Flow<Result<VideoData>> = flow {
        try {
            emit(Result.loading())
            // The third query variable is passed as Optional.absent(), so Apollo leaves it out of
            // the request instead of sending null.
            val response = client.query(VideoQuery(FcbLocalization.language.getFcbChannelId().raw, id, Optional.absent())).execute()
            
            if (!response.hasErrors()) {
                emit(mapData(response.data))
            } else {
                emit(parseError(response.errors))
            }
        } catch (e: Exception) {
            emit(Result.error("API failed", null))
        }
    }
    private fun mapData(data: VideoQuery.Data?): Result<VideoData> {
        // If any level of the nested response is null, the id becomes an empty string and the
        // result is still success, not error.
        val vId = data?.video?.video?.vFrag?.kalturaId ?: ""
        return Result.success(VideoData(vId))
    }
}
