/*
 * Loads the club TV page through the Apollo client and emits it as a single Result holding tabs of
 * video cards. fetchDradaTecTVPage runs FCBTVQuery for the channel of the current localization
 * language and keeps only teaser-collection content blocks. For each block, contentBlock appends
 * teasers from a connected content list that it fetches with a second query. convertToCard turns
 * each teaser into a VideoCard, and tabs left without cards are dropped. extractData sorts every
 * response into Ok or Err, so both queries branch the same way.
 */
package com.jalnenix.fcb.screens.fcbayerntv.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.HippoImage
import de.dradatec.miasanmia.tools.AdMarker
import com.jalnenix.fcb.model.backend.BackendImage
import com.jalnenix.fcb.model.backend.FCBTransformationPresets
import com.jalnenix.fcb.model.backend.ImageData
import com.jalnenix.fcb.model.backend.LinkDocument
import com.jalnenix.fcb.model.backend.TeamEmblem
import com.jalnenix.fcb.model.backend.TeamEmblemsData
import com.jalnenix.fcb.model.backend.TransformableImage
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.VideoCardModel
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbTvChannelId
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.query.ContentListQuery
import de.dradatec.query.FCBTVQuery
import de.dradatec.query.fragment.TeaserFragment
import de.dradatec.query.type.ContentMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * The Apollo client used by both queries, along with parseError, comes from CoreRepository.
 */
class TVRepository : CoreRepository<FCBTV>() {

    companion object {
        /**
         * Caps only the count requested from the content list query; teasers embedded in the
         * collection are added on top, so a tab with 5 embedded teasers can hold up to 105.
         */
        private const val MAX_TEASERS_PER_TAB = 100
    }

    // A response carrying neither data nor errors is reported as a synthetic error
    private fun <A : Operation.Data> extractData(response: ApolloResponse<A>):  Try<A, List<Error>>  = when {
        // Data is checked first, so a response that carries both data and errors becomes Ok and
        // its errors are dropped.
        response.data != null -> Ok(response.data!!)
        // Reached only when data is null, so partial results are never mixed into an Err.
        response.errors != null -> Err(response.errors!!)
        else -> Err(
            listOf(
                Error(
                    message = "neither data nor error",
                    locations = emptyList(),
                    nonStandardFields = emptyMap(),
                    path = emptyList(),
                    extensions = emptyMap(),
                )
            )
        )
    }

    /**
     * The flow emits one Result per collection. An Err from the page query goes through
     * parseError, while an exception thrown in the flow body is turned by catch into a generic
     * "API failed" error with no data.
     */
    fun fetchDradaTecTVPage() = flow<Result<FCBTV>> {
        val response = client.query(
            FCBTVQuery(
                channelId = de.dradatec.miasanmia.tools.getFcbTvChannelId(
                    language = FcbLocalization.language
                ).raw
            )
        ).execute()

        emit(
            when (val extractedData = extractData(response)) {
                is Err -> parseError(extractedData.error)
                is Ok -> {
                    // If main or its contentBlocks is null, the tab list is empty and the result
                    // is still a success. Each tab gets a fresh random UUID, so tab ids differ on
                    // every fetch, and a null title becomes an empty string.
                    val tabs = extractedData.value.main
                        ?.contentBlocks
                        ?.mapNotNull { it.onTeaserCollection }
                        ?.map { collection ->
                            TeaserCollection(
                                id = UUID.randomUUID().toString(),
                                contentBlockType = collection.contentBlockType.rawValue,
                                title = collection.title ?: "",
                                teasers = contentBlock(collection)
                                    .mapNotNull {
                                        // Non-video teasers return null here and are skipped. For
                                        // example, a collection of 3 teasers where one has no
                                        // video id yields a tab with 2 cards.
                                        convertToCard(it)
                                    }
                            )
                        }
                        ?.filter { it.teasers.isNotEmpty() }
                        ?: emptyList()

                    // Empty tabs were filtered just above, so every tab in FCBTV has at least one
                    // card.
                    Result.success(FCBTV(tabs))
                }
            }
        )
    }.catch { emit(Result.error("API failed", null)) }

    /**
     * Returns the collection's own teasers first, followed by those from the connected content
     * list, each keeping its order. A teaser present in both lists is not deduplicated and appears
     * twice.
     */
    private suspend fun contentBlock(
        node: FCBTVQuery.OnTeaserCollection,
    ): List<TeaserFragment> {
        val teasers = node.teasers
            .map { it.teaserFragment }

        // A failed or erroring content-list query falls back to no extra teasers, so one bad list
        // does not fail the whole page.
        val additionalTeasers = try {
            when (val listId = node.connectedContentListId) {
                null -> emptyList()
                else -> {
                    val teasersFromContentList = run {
                        val response = client.query(
                            ContentListQuery(
                                channelId = getFcbTvChannelId(
                                    language = FcbLocalization.language
                                ).raw,
                                id = listId,
                                count = MAX_TEASERS_PER_TAB
                            )
                        ).execute()
                        // Unlike the page query, an Err here is discarded silently and only
                        // removes the extra teasers.
                        when (val extractedData = extractData(response)) {
                            is Err -> emptyList()
                            is Ok -> extractedData.value.contentlist.results
                                .map { it.teaserFragment }
                        }
                    }

                    teasersFromContentList
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the general Exception handler, so coroutine cancellation still
            // propagates instead of being turned into an empty list.
            throw e
        } catch (e: Exception) {
            emptyList()
        }

        return teasers + additionalTeasers
    }


    /**
     * The live flag is set when markers include VIDEO_LIVE or VIDEO_LIVE_STREAM, and the plus flag
     * when they include VIDEO_PLUS. Of the image presets, only sixteenToNine and fourToThree carry
     * URLs; the rest are empty strings.
     */
    private fun convertToCard(teaserFragment: TeaserFragment): VideoCard? {
        // A teaser without a video appendix or kalturaId yields null, which the caller drops.
        val videoId = teaserFragment.teaserAppendix?.onVideoTeaserAppendix?.kalturaId
            ?: return null

        // The id is the internal link target when there is one, otherwise the teaser's own id.
        // Positional: VideoCardModel.create is Java. The card is not a hero and has no collection
        // link, preview text, mentions or properties.
        return VideoCardModel.create(
            DelegateViewType.VIDEO_SINGLE,
            false,
            teaserFragment.teaserLink.target.onInternalLink?.id ?: teaserFragment.id,
            null,
            HippoImage.create(null, null, BackendImage.create(null, null, null, null, null)),
            null,
            teaserFragment.teaserSubtitle,
            teaserFragment.teaserTitle,
            null,
            teaserFragment.teaserText,
            LinkDocument.create("", null, null, null, null, false, null),
            teaserFragment.publicationDate.toString().parseAsDate(),
            null,
            videoId,
            arrayListOf(),
            teaserFragment.teamEmblems.map { TeamEmblemsData(it.ownTeam, TeamEmblem(it.emblem?.url?.toString() ?: "")) },
            teaserFragment.markers.any { it in listOf(ContentMarker.VIDEO_LIVE, ContentMarker.VIDEO_LIVE_STREAM) },
            false,
            teaserFragment.markers.contains(ContentMarker.VIDEO_PLUS),
            AdMarker.safeValueOf(teaserFragment.adMarker?.rawValue),
            TransformableImage(
                transformationPresets = FCBTransformationPresets(
                    portrait = ImageData(""),
                    oneToOne = ImageData(""),
                    sixteenToNine = ImageData(
                        url = teaserFragment.teaserImage.transformationPresets?.sixteenToNine?.url?.toString() ?: ""
                    ),
                    nineToTwelve = ImageData(""),
                    fourToThree = ImageData(
                        url = teaserFragment.teaserImage.transformationPresets?.fourToThree?.url?.toString() ?: ""
                    ),
                    threeToTwo = ImageData("")
                ),
                small = "",
                medium = "",
                large = ""
            )
        )
    }
}
