/*
 * Fetches the news feed for one match page through a GraphQL client and turns it into one list of
 * tiles. fetchNews runs the query inside a cold flow and passes the response data to mapFeed.
 * mapFeed gathers tiles from the news, videos and gallery sub-pages, orders them newest first and
 * pairs them with a feed id.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.news.MatchPageNewsQuery
import de.dradatec.widgets.news.type.MatchSubPageType
import de.dradatec.widgets.widget.MatchFeedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepositoryNews : CoreRepository<MatchFeedData>() {

    /**
     * Each collection of the flow runs the query again. It emits loading first, then one success
     * or error. Any exception, including one thrown while mapping, becomes the same generic error
     * with no payload.
     */
    fun fetchNews(matchId: String): Flow<Result<MatchFeedData>> = flow {
        try {
            emit(Result.loading())
            val language = FcbLocalization.language
            // The channel id is derived from the current localization language each time the query
            // runs, not when the repository is created.
            val channelId = language.getFcbChannelId()
            val response = client.query(MatchPageNewsQuery(channelId.raw, matchId)).execute()
            
            // Any GraphQL error turns the whole response into an error result, even when partial
            // data came back with it.
            if (!response.hasErrors()) {
                emit(mapFeed(response.data))
            } else {
                emit(parseError(response.errors))
            }
        } catch (e: Exception) {
            emit(Result.error("API failed", null))
        }
    }

    private fun mapFeed(data: MatchPageNewsQuery.Data?): Result<MatchFeedData> {
        val tiles = mutableListOf<TileModel>()
        // Only the first sub-page of type NEWS is used. If the data, the match page or such a
        // sub-page is missing, articles stays null and adds no tiles.
        val newsData = data?.matchPage?.subPages?.firstOrNull { it.matchSubPageType == MatchSubPageType.NEWS }?.matchSubPageData
        val articles = newsData?.onTeaserResultList?.results?.map { res ->
            TileModel(
                type = TileType.TEASER,
                id = res.results.id,
                title = res.results.teaserTitle,
                subtitle = res.results.teaserSubtitle,
                image = res.results.teaserImage,
                link = res.results.teaserLink,
                markers = res.results.markers,
                adMarker = res.results.adMarker?.toString(),
                date = res.results.publicationDate
            ).apply {
                // Article tiles whose hasVideo is set are typed as VIDEO, the same type as the
                // entries of the videos sub-page.
                if (hasVideo) type = TileType.VIDEO
            }
        }
        val videoData = data?.matchPage?.subPages?.firstOrNull { it.matchSubPageType == MatchSubPageType.VIDEOS }?.matchSubPageData
        val videos = videoData?.onTeaserResultList?.results?.map { res ->
            TileModel(
                type = TileType.VIDEO,
                id = res.results.id,
                title = res.results.teaserTitle,
                subtitle = res.results.teaserSubtitle,
                image = res.results.teaserImage,
                link = res.results.teaserLink,
                markers = res.results.markers,
                adMarker = res.results.adMarker?.toString(),
                date = res.results.publicationDate
            )
        }
        val galleryData = data?.matchPage?.subPages?.firstOrNull { it.matchSubPageType == MatchSubPageType.GALLERY }?.matchSubPageData
        // A gallery sub-page gives at most one tile. That tile has no image or link and takes the
        // first gallery image as its thumbnail, which is null if the gallery has no images.
        val gallery = galleryData?.onGalleryPage?.let { p ->
            TileModel(
                type = TileType.GALLERY,
                id = p.id,
                title = p.pageTitle,
                subtitle = p.subtitle,
                image = null,
                link = null,
                markers = emptyList(),
                adMarker = p.adMarker?.toString(),
                date = p.publicationDate,
                galleryThumb = p.images.firstOrNull()?.image
            )
        }
        // Tiles are appended as articles, then videos, then the gallery. The descending sort is
        // stable, so tiles with equal publish dates keep this order: two articles and a video all
        // dated 12:00 stay with the articles first.
        articles?.let(tiles::addAll)
        videos?.let(tiles::addAll)
        gallery?.let(tiles::add)
        if (tiles.size > 1) tiles.sortByDescending { it.getPublishDate() }
        // The feed id is the first 36 characters of the first sub-page id
        val nextId = data?.matchPage?.subPages?.firstOrNull()?.id?.substring(0, 36)
        // An empty tile list, for example when no sub-page matched, is still returned as success,
        // together with an id that may be null.
        return Result.success(MatchFeedData(tiles, nextId))
    }
}
