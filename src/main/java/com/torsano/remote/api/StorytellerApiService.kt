/*
 * Declares the Retrofit endpoints for ads, stories, polls, trivia quizzes, user activity and story
 * counts. Every call except the bulk activity upload is a suspend function that returns an
 * ApiResponse wrapper for the caller to unwrap. The upload instead returns a raw Call that the
 * caller runs itself. Retrofit leaves any nullable query argument out of the URL when it is null.
 */
package com.torsano.remote.api

import androidx.annotation.WorkerThread
import com.torsano.data.stories.UserActivityDto
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.remote.common.ApiResponse
import com.torsano.remote.dtos.CountDto
import com.torsano.remote.dtos.PollDto
import com.torsano.remote.dtos.StoryDto
import com.torsano.remote.dtos.StoryRowDto
import com.torsano.remote.dtos.StorytellerAdDto
import com.torsano.remote.dtos.TriviaQuizDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface StorytellerApiService {

    /**
     * Each element of a list argument becomes its own repeated query parameter, e.g.
     * categories=[a,b] is sent as categories=a&categories=b.
     */
    @GET("api/app/ads/stories")
    suspend fun getAdStories(
        @Query("placement") placement: String?,
        @Query("categories") categories: List<String>?,
        @Query("storyCategories") storyCategories: List<String>?,
        @Query("userId") userId: String?,
    ): ApiResponse<StorytellerAdDto>

    @GET("api/app/ads/clips")
    suspend fun getAdClips(
        @Query("collection") collection: String?,
        @Query("clipCategories") clipCategories: List<String>?,
        @Query("userId") userId: String?,
    ): ApiResponse<StorytellerAdDto>

    /**
     * The leading slash makes this path resolve from the host root and drops any path in the base
     * URL. Paths without it, such as the ad endpoints above, are appended to the base URL's path.
     */
    @GET("/api/app/story/stories/{storyId}")
    suspend fun getStory(
        @Path("storyId") storyId: String,
        @Query("userId") userId: String?
    ): ApiResponse<StoryDto>

    /**
     * Each userAttributes entry is added as its own query parameter beside categories and userId;
     * an empty map adds none.
     */
    @GET("/api/app/story/stories/default")
    suspend fun getDefaultStoryRow(
        @Query("categories") categories: String?,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?
    ): ApiResponse<StoryRowDto>

    @GET("api/app/story/stories/externalId/{externalId}")
    suspend fun getStoryByExternalId(
        @Path("externalId") externalId: String,
        @Query("userId") userId: String?,
    ): ApiResponse<StoryDto>

    @GET("/api/app/story/stories/pages/{pageId}/story")
    suspend fun getStoryForPage(
        @Path("pageId") pageId: String,
        @Query("userId") userId: String?
    ): ApiResponse<StoryDto>

    /**
     * Each id in the set becomes a repeated engagementUnits parameter, so duplicates are never
     * sent; an empty set sends none.
     */
    @GET("/api/app/polls")
    suspend fun getPolls(
        @Query("engagementUnits") ids: Set<String>,
        @Query("userId") userId: String?,
    ): ApiResponse<List<PollDto>>

    @GET("/api/app/triviaQuizzes")
    suspend fun getTriviaQuizzes(
        @Query("engagementUnits") ids: Set<String>,
        @Query("userId") userId: String?,
    ): ApiResponse<List<TriviaQuizDto>>

    /**
     * Returns a Call instead of suspending, so the caller executes or enqueues it; the annotation
     * marks this blocking call for use off the main thread. With a Void body, only the status
     * matters.
     */
    @WorkerThread
    @POST("/api/app/activity/recordActivity/bulk")
    fun recordActivityBulk(
        @Body userActivity: List<StorytellerUserActivity>,
    ): Call<Void>

    /**
     * Unlike the other endpoints, the user id here is a required path segment, not an optional
     * query parameter, and Retrofit URL-encodes it.
     */
    @GET("/api/UserActivity/{externalUserId}")
    suspend fun getUserActivity(
        @Path("externalUserId") userId: String
    ): ApiResponse<UserActivityDto>

    /**
     * The category id goes into the path, while the userAttributes entries and userId are sent as
     * query parameters.
     */
    @GET("api/app/story/categories/{categoryId}/stories/count")
    suspend fun getStoryCount(
        @Path("categoryId") categoryId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?
    ): ApiResponse<CountDto>
}
