/*
 * Declares the Retrofit endpoints for clips: a single clip lookup, two paged feeds, a count and a
 * raw subtitle download. Each is a suspend call wrapped in ApiResponse.
 */
package com.torsano.remote.clips

import com.torsano.remote.common.ApiResponse
import com.torsano.remote.dtos.ClipDto
import com.torsano.remote.dtos.ClipFeedDto
import com.torsano.remote.dtos.CountDto
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface ClipApiService {
    @GET("/api/app/clips/{clipId}")
    suspend fun fetchClip(@Path("clipId") clipId: String): ApiResponse<ClipDto>

    /**
     * Retrofit omits a null pageNumber or categoryId. This call differs from fetchClipPage only by
     * the /following path suffix.
     */
    @GET("/api/app/clips/{collectionId}/clips/paged/following")
    suspend fun fetchFollowingClips(
        @Path("collectionId") collectionId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("categoryId") category: String?
    ): ApiResponse<ClipFeedDto>

    @GET("/api/app/clips/{collectionId}/clips/paged")
    suspend fun fetchClipPage(
        @Path("collectionId") collectionId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("categoryId") category: String?
    ): ApiResponse<ClipFeedDto>

    /**
     * Returns a CountDto from the clips count path, with categoryId as the path segment.
     */
    @GET("/api/app/clips/{categoryId}/count")
    suspend fun fetchCardCount(
        @Path("categoryId") categoryId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?
    ): ApiResponse<CountDto>

    @GET
    suspend fun fetchSubtitles(@Url subtitleUrl: String): ApiResponse<ResponseBody>

    /**
     * An empty companion, which lets extensions be declared on ClipApiService.Companion.
     */
    companion object
}
