/*
 * Loads paged clip feeds, single clips and search results from the remote API, and records
 * category follows. The injected data sources are cast to their concrete types so the code can
 * reach the clip cache and the raw API directly. Clip-to-entity mapping gets `isClipCached` as its
 * viewed check, so a clip counts as viewed when the cache knows its id. Follow and unfollow edit a
 * shared state flow of type-to-ids with a compare-and-set loop, may notify the server, and mirror
 * the change into the user attributes store.
 */
package com.torsano.cliprefactoring.data.repository

import com.torsano.Storyteller
import com.torsano.cliprefactoring.data.cache.ClipCacheImpl
import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.cliprefactoring.data.cache.model.CachedClipFeed
import com.torsano.cliprefactoring.data.cache.model.CachedClipMapper
import com.torsano.cliprefactoring.data.datasource.clip.CacheClipDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSource2
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest
import com.torsano.cliprefactoring.data.remote.response.clip.toEntity
import com.torsano.cliprefactoring.data.remote.response.toModel
import com.torsano.cliprefactoring.domain.comparators.ClipComparators
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.LocalStorage
import com.torsano.device.userattibutes.FollowableCategoryDataSource
import com.torsano.domain.repositories.ClipDomainRepository
import com.torsano.domain.repositories.UserAttributesRepositoryImpl
import com.torsano.domain.usecases.attributes.UserAttributesMapper
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.common.orDefault
import com.torsano.ui.search.DatePosted
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every method casts its collaborators to concrete classes; if a different implementation is
 * injected, the cast throws ClassCastException at call time.
 */
internal class ClipRepositoryImpl (
    private val remoteDataSource: ClipDataSource2,
    private val cacheDataSource: ClipDataSource,
    private val userAttributes: ClipDomainRepository,
    private val userService: LocalStorage,
    private val settingsRepository: SettingsRepository,
    private val followableCategoryDataSource: FollowableCategoryDataSource
) : ClipRepository {

    /**
     * Page 0 may be served from cache without a network call. Otherwise one page is fetched,
     * sorted, stored in the cache under `key`, and only this page's clips are returned.
     */
    override suspend fun fetchClipFeed(
        forceRefresh: Boolean,
        key: ClipKey,
        page: Int,
        initialClipId: String?
    ): OperationResult<CachedClipFeed> {
        val cache = cacheDataSource as CacheClipDataSource
        val clipCache = cache.getClipCache() as ClipCacheImpl

        // Prefer the provided key's exact bucket first, but fall back
        // to the key without its hash code.
        val sanitizedKey = key.copyWithoutHashCode()

        // Example: if `key` has an entry, that entry and `key` are used; otherwise the entry under
        // the hash-less copy is used (possibly null), and the later store targets that copy.
        val cachedFeedExact = cache.getFeed(key)
        val effectiveCacheKey = if (cachedFeedExact != null) key else sanitizedKey
        val effectiveCachedFeed = cachedFeedExact ?: cache.getFeed(sanitizedKey)

        // A blank or null id gives no requested clip, and only clips already in `loadedClips`
        // qualify, so a clip known only as pending forces a network fetch.
        val requestedClip = initialClipId
            ?.takeIf { it.isNotBlank() }
            ?.let { clipCache.loadedClips.get(it) as CachedClip? }

        // Serve the first page from cache when the requested clip is already loaded
        if (page == 0 && effectiveCachedFeed != null && effectiveCachedFeed.clips.isNotEmpty() && requestedClip != null) {
            // When the requested clip is missing from the cached list it is put first and the list
            // is deduplicated, so the cached feed is the one that opens on that clip.
            val ensuredClips = if (effectiveCachedFeed.clips.any { it.id == requestedClip.id }) {
                effectiveCachedFeed.clips
            } else {
                CachedClipMapper.distinct(listOf(requestedClip) + effectiveCachedFeed.clips)
            }

            // Example: 10 cached clips, total 8, requested clip not among them: 11 clips, total
            // becomes max(8, 11) = 11. An unchanged list keeps the original feed object.
            val patchedFeed = if (ensuredClips.size != effectiveCachedFeed.clips.size) {
                effectiveCachedFeed.copy(
                    clips = ensuredClips,
                    total = maxOf(effectiveCachedFeed.total, ensuredClips.size)
                )
            } else {
                effectiveCachedFeed
            }

            // Store under the effective key, and also under the provided key if they differ
            cache.putFeed(effectiveCacheKey, patchedFeed)
            // Storing under both keys makes the next exact lookup for `key` hit directly.
            if (effectiveCacheKey != key) cache.putFeed(key, patchedFeed)
            return OperationResult.Success(patchedFeed)
        }

        val attributes = UserAttributesMapper.toQueryMap(userAttributes.getAttributes())
        val userId = userService.getUserId()

        // Default and ForYou read the collection's pages, Following its following pages; both call
        // the API directly, so forceRefresh changes nothing here.
        val response = when (key.type) {
            is ClipKey.Type.Default,
            ClipKey.Type.ForYou -> {
                (remoteDataSource as ClipRemoteDataSource).api
                    .getClipsPage(key.collection, attributes, userId, page, key.categoryId)
            }
            is ClipKey.Type.Following -> {
                (remoteDataSource as ClipRemoteDataSource).api
                    .getFollowingClipsPage(
                        key.collection,
                        attributes,
                        userId,
                        page,
                        key.categoryId
                    )
            }
        }

        // A failed page is returned as is and leaves the cache untouched.
        val remoteResponse = when (response) {
            is OperationResult.Success -> response.value
            is OperationResult.Failure -> return response
        }

        // A fresh first page drops this key's entry in `clipsByStoryId` before any clips are
        // mapped.
        if (page == 0) {
            clipCache.clipsByStoryId.remove(key)
        }

        val apiFeed = remoteResponse.toEntity(
            isViewed = ::isClipCached
        )
        // An empty later page is returned early without changing the cache. An empty page 0
        // carries on and replaces the cached feed with an empty one.
        if (apiFeed.clips.isEmpty() && page != 0) {
            return OperationResult.Success(apiFeed)
        }

        // As ClipViewModel's list reads it, more pages follow a full page of a paged feed.
        val pagingConfig = settingsRepository.getConfig().clipPagingConfig
        // Example: paging enabled, pageSize 20: 20 clips means hasMore, so clips go through
        // `sortInChunks` with `byRank`; 19 clips means no more, so the whole page is sorted with
        // `byDefault`.
        val hasMore = pagingConfig.enabled && apiFeed.clips.size >= pagingConfig.pageSize
        val freshClips = if (hasMore) {
            // A page size of zero or less makes the whole list a single chunk.
            val chunkSize =
                pagingConfig.pageSize.takeIf { it > 0 } ?: apiFeed.clips.size

            apiFeed.clips
                .takeIf { it.isNotEmpty() }
                ?.let { clips ->
                    sortInChunks(
                        clips = clips,
                        chunkSize = chunkSize,
                        comparator = ClipComparators.byRank
                    )
                }
                .orEmpty()
                .toMutableList()
        } else {
            apiFeed.clips
                .sortedWith(ClipComparators.byDefault)
                .toMutableList()
        }

        // If the requested clip is missing from the first page, fetch it and put it first
        if (!initialClipId.isNullOrEmpty()) {
            // Injection happens only on page 0. A failed single-clip request is ignored and the
            // page is returned without the target.
            val targetInCurrent = freshClips.firstOrNull { it.id == initialClipId }
            if (targetInCurrent == null) {
                val shouldInjectTarget = page == 0
                if (shouldInjectTarget) {
                    val clipResp = (remoteDataSource as ClipRemoteDataSource).api.getClip(initialClipId)
                        .let { if (it is OperationResult.Success) it.value else null }
                    if (clipResp != null) {
                        // The injected clip takes `supportsNavigation` from the page response,
                        // using `orDefault` when that is null.
                        val targetClip = clipResp.toEntity(
                            supportsNavigation = remoteResponse.supportsNavigation.orDefault(),
                            isViewed = ::isClipCached
                        )
                        freshClips.add(0, targetClip)
                    }
                }
            }
        }

        // Page 0 caches only this page, including any injected target. Later pages append to what
        // is already cached under `key` and re-sort the combined list using the same hasMore rule
        // as the page.
        val combinedForCache = if (page == 0) {
            // Fresh start: cache only the newly-fetched page
            freshClips
        } else {
            val hasNextPage = hasMore

            // This reads only the exact `key`, never the hash-less fallback used by the cache
            // shortcut above.
            val mergedClips = (cache.getFeed(key)?.clips.orEmpty() + freshClips)
                .let { merged ->
                    if (hasNextPage) {
                        val chunkSize =
                            pagingConfig.pageSize.takeIf { it > 0 }
                                ?: merged.size
                        merged
                            .takeIf { it.isNotEmpty() }
                            ?.let { sortInChunks(it, chunkSize, comparator = ClipComparators.byRank) }
                            ?: merged
                    } else {
                        merged.sortedWith(ClipComparators.byDefault)
                    }
                }

            mergedClips
        }
        // Persist to cache: on page 0 we cache only the fresh page; on subsequent pages we cache the merged list
        val cachedFeed = apiFeed.copy(clips = CachedClipMapper.distinct(combinedForCache))
        cache.putFeed(key, cachedFeed)

        // Return only what was fetched for this page
        val resultFeed = apiFeed.copy(clips = CachedClipMapper.distinct(freshClips))
        return OperationResult.Success(resultFeed)
    }

    /**
     * The follow state changes locally whether or not the remote call runs, and the attributes
     * store is updated on both provider branches.
     */
    override suspend fun unfollowCategory(
        categoryId: String,
        categoryType: String?
    ) {
        val config = settingsRepository.getConfig()
        // The literal compared with `followFrom` chooses between the shared state-flow cache and
        // `followableCategoryDataSource`.
        val isStorytellerProvider = config.followFrom == "storyteller"
        if (isStorytellerProvider) {
            // A null type maps to the empty-string bucket in the state map.
            val safeType = categoryType.orEmpty()

            // Update local cache atomically
            val cache = cacheDataSource as CacheClipDataSource
            val clipCache = cache.getClipCache() as ClipCacheImpl
            val stateFlow = clipCache.clipsState as MutableStateFlow<Map<String, List<String>>>
            // The loop rebuilds the map from the latest value and retries until no other writer
            // has changed it in between. Example: {"t": ["a","b"]} minus "a" gives {"t": ["b"]};
            // removing "b" next drops the "t" key.
            while (true) {
                val current = stateFlow.value
                val updated = current.toMutableMap()
                val typeSet = updated[safeType]?.toMutableSet()
                typeSet?.remove(categoryId)
                when {
                    // With no bucket for the type, the map is written back unchanged.
                    typeSet == null -> { /* nothing existed */ }
                    typeSet.isEmpty() -> updated.remove(safeType)
                    else -> updated[safeType] = typeSet.toList()
                }
                if (stateFlow.compareAndSet(current, updated)) break
            }

            // The server is told only when the remote-viewing flag is on and a user id exists. The
            // API result is not checked.
            if (Storyteller.getEnabledRemoteViewingStore().get()) {
                userService.getUserId()?.let { userId ->
                    (remoteDataSource as ClipRemoteDataSource).api.unfollowCategory(
                        userId = userId,
                        categoryType = safeType,
                        categoryId = categoryId
                    )
                }
            }
        } else {
            followableCategoryDataSource.remove(categoryId)
        }

        // local user attribute persistence
        val attributesRepository = userAttributes as UserAttributesRepositoryImpl
        // Attributes are touched only for a non-empty type, so a null type skips this step.
        val safeType = categoryType.orEmpty()
        if (safeType.isNotEmpty()) {
            attributesRepository.getAttributesStore().remove(
                UserAttributesRepositoryImpl.keyFor(safeType),
                categoryId
            )
        }
    }

    /**
     * Nothing is cached here. Clips are only mapped, marked viewed via `isClipCached`, and
     * deduplicated.
     */
    override suspend fun searchClips(searchInput: SearchInput): OperationResult<CachedClipFeed> {
        val attributes = UserAttributesMapper.toQueryMap(userAttributes.getAttributes())
        val userId = userService.getUserId()

        val apiResult = (remoteDataSource as ClipRemoteDataSource).api
            .searchClips(
                query = searchInput.searchQuery,
                sorting = searchInput.filterSettings.sortOrder.serializedValue,
                order = searchInput.filterSettings.searchOrder.value,
                timeWindow = when(searchInput.filterSettings.datePosted) {
                    // ALL is sent as "all"; any other option sends its value, or an empty string
                    // when that value is null.
                    DatePosted.ALL -> "all"
                    else -> searchInput.filterSettings.datePosted.value.orEmpty()
                },
                userAttributes = attributes,
                userId = userId
            )

        return when (apiResult) {
            is OperationResult.Success -> {
                val apiFeed = apiResult.value

                val entity = apiFeed.toEntity(
                    isViewed = ::isClipCached
                )

                val distinctClips =
                    entity.copy(clips = CachedClipMapper.distinct(entity.clips))

                OperationResult.Success(distinctClips)
            }
            is OperationResult.Failure -> {
                apiResult
            }
        }
    }

    /**
     * This is a cache-first lookup against `loadedClips`. A remote hit is mapped with navigation
     * off and then stored, so the next call for the same id is served from cache.
     */
    override suspend fun fetchClip(clipId: String): OperationResult<CachedClip> {
        val cache = cacheDataSource as CacheClipDataSource
        val clipCache = cache.getClipCache() as ClipCacheImpl

        val cachedClip = clipCache.loadedClips.get(clipId) as CachedClip?
        if (cachedClip != null) {
            return OperationResult.Success(cachedClip)
        }

        return when (val remoteResult = (remoteDataSource as ClipRemoteDataSource).api.getClip(clipId)) {
            is OperationResult.Success -> {
                // Viewed status is checked before the put below, so a clip fetched for the first
                // time is not marked viewed unless its id is pending.
                val clip = remoteResult.value.toEntity(
                    supportsNavigation = false,
                    isViewed = ::isClipCached
                )
                clipCache.loadedClips.put(clip.id, clip)
                OperationResult.Success(clip)
            }
            is OperationResult.Failure -> remoteResult
        }
    }

    /**
     * A clip counts as cached when its id is either pending or already loaded.
     */
    override fun isClipCached(clipId: String): Boolean {
        val cache = cacheDataSource as CacheClipDataSource
        val clipCache = cache.getClipCache() as ClipCacheImpl
        return clipCache.pendingIds.contains(clipId) || clipCache.loadedClips.containsKey(clipId)
    }

    /**
     * This mirrors `unfollowCategory`: it adds to the state-flow bucket or to the follow data
     * source, optionally notifies the server, and then records the id in the attributes store.
     */
    override suspend fun followCategory(categoryId: String, categoryType: String?) {
        val config = settingsRepository.getConfig()
        val isStorytellerProvider = config.followFrom == "storyteller"
        if (isStorytellerProvider) {
            val safeType = categoryType.orEmpty()
            val cache = cacheDataSource as CacheClipDataSource
            val clipCache = cache.getClipCache() as ClipCacheImpl
            val stateFlow = clipCache.clipsState as MutableStateFlow<Map<String, List<String>>>
            while (true) {
                val current = stateFlow.value
                val updated = current.toMutableMap()
                // Turning the list into a set stops duplicates and keeps the first-added order.
                // Example: {"t": ["a"]} plus "a" stays ["a"]; plus "b" becomes ["a","b"].
                val currentSet = updated[safeType]?.toMutableSet() ?: linkedSetOf()
                currentSet.add(categoryId)
                updated[safeType] = currentSet.toList()
                if (stateFlow.compareAndSet(current, updated)) break
            }
            // The request goes out only when the flag is on and a user id exists, and its result
            // is ignored.
            if (Storyteller.getEnabledRemoteViewingStore().get()) {
                userService.getUserId()?.let { userId ->
                    val request =
                        FollowCategoryRequest(categoryType = safeType, categoryId = categoryId)
                    (remoteDataSource as ClipRemoteDataSource).api.followCategory(userId = userId, followRequest = request)
                }
            }
        } else {
            followableCategoryDataSource.add(categoryId)
        }

        // local user attribute persistence
        val attrsRepo = userAttributes as UserAttributesRepositoryImpl
        val safeType = categoryType.orEmpty()
        // A null or empty type skips the attributes write.
        if (safeType.isNotEmpty()) {
            attrsRepo.getAttributesStore().add(
                UserAttributesRepositoryImpl.keyFor(safeType),
                categoryId
            )
        }
    }

    /**
     * Only the attribute query map is sent, with no user id. Success is mapped through `toModel`,
     * and failure passes through unchanged.
     */
    override suspend fun getFollowCategoryStatus(): OperationResult<FollowCategoryStatusModel> {
        val attributes = UserAttributesMapper.toQueryMap(userAttributes.getAttributes())
        return when (val result = (remoteDataSource as ClipRemoteDataSource).api.getFollowStatus(attributes)) {
            is OperationResult.Success -> OperationResult.Success(result.value.toModel())
            is OperationResult.Failure -> result
        }
    }
}
