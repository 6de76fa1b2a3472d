/*
 * Runs ClipRepositoryImpl against a fake ClipApi and the in-memory ClipCacheImpl, and checks that
 * fetching one clip by id leaves it where isClipCached looks. The remote data source wraps the
 * fake server and the cache data source wraps the cache, so the test covers the path from the
 * server's success result to the cache check. JUnit builds a new instance for each test, so every
 * test starts with a fresh repository and an empty cache.
 */
package com.torsano.cliprefactoring.data.repository

import com.torsano.cliprefactoring.data.cache.ClipCacheImpl
import com.torsano.cliprefactoring.data.datasource.clip.CacheClipDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.ClipApi
import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest
import com.torsano.cliprefactoring.data.remote.response.CategoryDetailsBatchResponse
import com.torsano.cliprefactoring.data.remote.response.FollowCategoryStatusResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipFeedResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipResponse
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.LocalStorage
import com.torsano.device.userattibutes.FollowableCategoryDataSource
import com.torsano.domain.repositories.ClipDomainRepository
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clip repository over the in-memory clip cache, with a server that knows one clip. */
@RunWith(RobolectricTestRunner::class)
class ClipRepositoryImplTest {
    private val server = object : ClipApi {
        override suspend fun getClip(clipId: String) = OperationResult.Success(ClipResponse(id = clipId))
        override suspend fun getClipsPage(collectionId: String, userAttributes: Map<String, String>, userId: String?, pageNumber: Int?, category: String?): OperationResult<ClipFeedResponse> = TODO()
        override suspend fun getFollowingClipsPage(collectionId: String, userAttributes: Map<String, String>, userId: String?, pageNumber: Int?, category: String?): OperationResult<ClipFeedResponse> = TODO()
        override suspend fun searchClips(query: String, sorting: String, order: String, timeWindow: String, userAttributes: Map<String, String>, userId: String?): OperationResult<ClipFeedResponse> = TODO()
        override suspend fun getCategories(categoryIds: String, userAttributes: Map<String, String>): OperationResult<CategoryDetailsBatchResponse> = TODO()
        override suspend fun followCategory(userId: String, followRequest: FollowCategoryRequest): OperationResult<Unit> = TODO()
        override suspend fun unfollowCategory(userId: String, categoryType: String, categoryId: String): OperationResult<Unit> = TODO()
        override suspend fun getFollowStatus(userAttributes: Map<String, String>): OperationResult<FollowCategoryStatusResponse> = TODO()
    }

    /**
     * The remaining collaborators supply empty user attributes and no user id, and getConfig
     * throws if it is called, so the fetch here runs without any settings.
     */
    private val repository = ClipRepositoryImpl(
        ClipRemoteDataSource(server),
        CacheClipDataSource(ClipCacheImpl()),
        object : ClipDomainRepository { override fun getAttributes() = emptyMap<String, String>() },
        object : LocalStorage { override fun getUserId(): String? = null },
        object : SettingsRepository { override fun getConfig() = TODO() },
        FollowableCategoryDataSource()
    )

    @Test
    fun `a clip fetched on its own counts as cached`() {
        // runBlocking holds the test thread until fetchClip has finished, so the cache check sees
        // the result of the completed fetch.
        runBlocking { repository.fetchClip("clip-7") }
        assertTrue(repository.isClipCached("clip-7"))
    }
}
