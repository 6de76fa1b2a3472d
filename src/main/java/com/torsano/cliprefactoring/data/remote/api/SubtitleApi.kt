/*
 * Fetches subtitles from a full URL given at call time and returns the raw, unparsed response
 * body.
 */
package com.torsano.cliprefactoring.data.remote.api

import com.torsano.remote.common.result.OperationResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

internal interface SubtitleApi {
    @GET
    suspend fun downloadSubtitles(
        @Url subtitleUrl: String
    ): OperationResult<ResponseBody>
}
