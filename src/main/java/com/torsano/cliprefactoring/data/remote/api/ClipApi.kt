/*
 * Declares the Retrofit suspend endpoints for paged clip feeds, single clips, clip search,
 * category details and category following, each returning its decoded body wrapped in
 * OperationResult. Follow and unfollow take the same entity type and id values, once as a JSON
 * body and once as path segments.
 */
package com.torsano.cliprefactoring.data.remote.api

import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest
import com.torsano.cliprefactoring.data.remote.response.CategoryDetailsBatchResponse
import com.torsano.cliprefactoring.data.remote.response.FollowCategoryStatusResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipFeedResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipResponse
import com.torsano.remote.common.result.OperationResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface ClipApi {
    /**
     * Each userAttributes entry becomes its own query parameter; userId, pageNumber and categoryId
     * are left out of the URL when null.
     */
    @GET("/api/app/clips/{collectionId}/clips/paged")
    suspend fun getClipsPage(
        @Path("collectionId") collectionId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("categoryId") category: String?
    ): OperationResult<ClipFeedResponse>

    /**
     * Takes the same parameters as getClipsPage, but calls the following variant of the paged
     * feed.
     */
    @GET("/api/app/clips/{collectionId}/clips/paged/following")
    suspend fun getFollowingClipsPage(
        @Path("collectionId") collectionId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("categoryId") category: String?
    ): OperationResult<ClipFeedResponse>

    @GET("/api/app/clips/{clipId}")
    suspend fun getClip(
        @Path("clipId") clipId: String
    ): OperationResult<ClipResponse>

    /**
     * query, sorting, order and timeWindow are required strings; only userId is dropped from the
     * URL when null.
     */
    @GET("/api/app/search/clips")
    suspend fun searchClips(
        @Query("query") query: String,
        @Query("sorting") sorting: String,
        @Query("order") order: String,
        @Query("timeWindow") timeWindow: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?
    ): OperationResult<ClipFeedResponse>

    /**
     * categoryIds is sent as a single query value, alongside each userAttributes entry.
     */
    @GET("/api/app/categories")
    suspend fun getCategories(
        @Query("categoryIds") categoryIds: String,
        @QueryMap userAttributes: Map<String, String>
    ): OperationResult<CategoryDetailsBatchResponse>

    /**
     * The request body serializes to the entityType and entityId JSON keys.
     */
    @POST("/api/UserActivity/{userId}/following")
    suspend fun followCategory(
        @Path("userId") userId: String,
        @Body followRequest: FollowCategoryRequest
    ): OperationResult<Unit>

    /**
     * categoryType and categoryId fill the entityType and entityId path segments, matching the
     * follow request body.
     */
    @DELETE("/api/UserActivity/{userId}/following/{entityType}/{entityId}")
    suspend fun unfollowCategory(
        @Path("userId") userId: String,
        @Path("entityType") categoryType: String,
        @Path("entityId") categoryId: String
    ): OperationResult<Unit>

    /**
     * Sends only the userAttributes query parameters and passes no user id.
     */
    @GET("/api/app/useractivity/canFollow")
    suspend fun getFollowStatus(
        @QueryMap userAttributes: Map<String, String>
    ): OperationResult<FollowCategoryStatusResponse>
}
