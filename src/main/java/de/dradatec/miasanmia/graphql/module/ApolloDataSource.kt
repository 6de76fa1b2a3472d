/*
 * Declares the app's GraphQL data-source contract and two ApolloClient extensions that turn Apollo
 * calls into Try results. Each interface member returns the Data type of one generated query or
 * mutation, either once from a suspending call or as a Flow of such results. mutateSingle runs one
 * mutation a single time, and queryFlow streams the responses of a query under a chosen
 * FetchPolicy. Both helpers pass BatchStrategy.Enabled to Apollo as canBeBatched(true) and any
 * other strategy as false. Errors in a response become ApolloError, while thrown Apollo exceptions
 * are logged to Crashlytics with the operation name and become NetworkError.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.graphql.Config.FanappResourceBundleQuery
import de.dradatec.graphql.Config.FanappShopQuery
import de.dradatec.graphql.FanappContentListQuery
import de.dradatec.graphql.FanappGalleryQuery
import de.dradatec.graphql.FanappMatchPlanQuery
import de.dradatec.graphql.FanappMatchQuery
import de.dradatec.graphql.FanappOverviewQuery
import de.dradatec.graphql.FanappUserInformationQuery
import de.dradatec.graphql.FanappWebradioQuery
import de.dradatec.graphql.article.FanappArticleQuery
import de.dradatec.graphql.article.FanappEventtickerQuery
import de.dradatec.graphql.fcbtv.FanappTvMainQuery
import de.dradatec.graphql.fcbtv.FanappTvOverviewQuery
import de.dradatec.graphql.player.FanappSoccerPlayersQuery
import de.dradatec.graphql.player.FanappSoccerTeamQuery
import de.dradatec.miasanmia.fanapp.AppSponsorBannerQuery
import de.dradatec.miasanmia.fanapp.ChannelConfigurationQuery
import de.dradatec.miasanmia.fanapp.FlashTablePage2Query
import de.dradatec.miasanmia.fanapp.FlashTablePageQuery
import de.dradatec.miasanmia.fanapp.LineUpQuery
import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.fanapp.LivetickerIdQuery
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.fanapp.MatchDetailMatchdayQuery
import de.dradatec.miasanmia.fanapp.MatchDetailStageQuery
import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import de.dradatec.miasanmia.fanapp.MatchPageNewsQuery
import de.dradatec.miasanmia.fanapp.MatchStatisticsQuery
import de.dradatec.miasanmia.fanapp.MatchStripeQuery
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery
import de.dradatec.miasanmia.fanapp.NewsSearchQuery
import de.dradatec.miasanmia.fanapp.NewsletterSubscriptionMutation
import de.dradatec.miasanmia.fanapp.OldMatchMetaQuery
import de.dradatec.miasanmia.fanapp.OpeningsQuery
import de.dradatec.miasanmia.fanapp.SearchQueryCorrectionQuery
import de.dradatec.miasanmia.fanapp.SoccerPlayerStatisticsQuery
import de.dradatec.miasanmia.fanapp.StageTickerQuery
import de.dradatec.miasanmia.fanapp.SwipeUpQuery
import de.dradatec.miasanmia.fanapp.TickerMatchQuery
import de.dradatec.miasanmia.fanapp.VideoQuery
import de.dradatec.miasanmia.fanapp.VideosQuery
import de.dradatec.miasanmia.fanapp.fcbtv.FeaturedNewsQuery
import de.dradatec.miasanmia.fanapp.fcbtv.HeroStageQuery
import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TabsQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery
import de.dradatec.miasanmia.fanapp.fcbtv.VideoDetailQuery
import de.dradatec.miasanmia.fanapp.fcbtv.VideoTeaserQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationUpdateMutation
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecOverviewQuery
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.RelatedContentType
import de.dradatec.miasanmia.widgets.MatchesQuery
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Interface for the app's GraphQL calls. Each call is either a suspending fetch that returns one
 * Try, or an observe variant that returns a Flow whose items are non-null Try values.
 * Query errors come back as ApolloClientError inside the Try. The caller chooses the FetchPolicy
 * on every call; no implementation fixes it. Observe and fetch pairs for the same query take the
 * same parameters, and the BatchStrategy parameter appears on both members of a pair or on
 * neither.
 */
interface ApolloDataSource {
    /**
     * Companion members are reached as ApolloDataSource.isUnitTesting without an instance, so this
     * flag holds one value for the whole process.
     */
    companion object {
        /**
         * Mutable and false by default; a test that sets it to true leaves it true for every later
         * reader in the same process unless it resets it.
         */
        var isUnitTesting = false
    }

    /**
     * Takes the same six parameters as fetchMatchSchedule, so one set of arguments serves both the
     * observed and the one-shot load. Season and competition may be null, while teamId may not.
     */
    fun observeMatchSchedule(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        season: String?,
        competition: String?,
        teamId: String,
    ): Flow<Try<FanappMatchPlanQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    /**
     * One-shot counterpart of observeMatchSchedule; it yields a single Try instead of a stream of
     * them.
     */
    suspend fun fetchMatchSchedule(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        season: String?,
        competition: String?,
        teamId: String,
    ): Try<FanappMatchPlanQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Path is a required non-null String, and there is no BatchStrategy parameter, so callers
     * cannot choose batching for this query.
     */
    suspend fun fetchAppConfiguration(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        path: String
    ): Try<FanappAppConfigurationQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Scoped by channel alone, with no content or path argument.
     */
    suspend fun fetchChannelConfig(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
    ): Try<ChannelConfigurationQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchAppSponsorBanner(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Try<AppSponsorBannerQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Count and offset are both nullable, so a caller may leave either paging argument unset.
     */
    suspend fun fetchContentList(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentListId: String,
        count: Int?,
        offset: Int?
    ): Try<FanappContentListQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchSoccerTeam(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        teamId: String,
    ): Try<FanappSoccerTeamQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchSoccerPlayers(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        teamId: String,
    ): Try<FanappSoccerPlayersQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Like the match schedule, season and competition are nullable here while playerId is
     * required.
     */
    suspend fun fetchSoccerPlayerStatistics(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        playerId: String,
        season: String?,
        competition: String?,
    ): Try<SoccerPlayerStatisticsQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * A null limit leaves the limit argument unset.
     */
    suspend fun fetchGallery(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        galleryId: String,
        limit: Int?
    ): Try<FanappGalleryQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Takes only a ticker id and no ChannelId; observeLiveTickerPage takes the same two arguments.
     */
    suspend fun fetchLiveTickerPage(
        fetchPolicy: FetchPolicy,
        tickerId: String
    ): Try<LiveTickerPageQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Same parameter list as fetchFlashTablePage2 but a different Data type, so the caller picks
     * by the response shape it consumes.
     */
    suspend fun fetchFlashTablePage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<FlashTablePageQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Has a streaming counterpart, observeFlashTablePage2, with an identical parameter list.
     */
    suspend fun fetchFlashTablePage2(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<FlashTablePage2Query.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Paired with observeMatchDetailMatchday, which takes the same arguments including
     * BatchStrategy.
     */
    suspend fun fetchMatchDetailMatchday(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<MatchDetailMatchdayQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Paired with observeMatchPageNews, which takes the same arguments including BatchStrategy.
     */
    suspend fun fetchMatchPageNews(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<MatchPageNewsQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchMatchFeedConfig(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<MatchFeedConfigQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Paired with observeMatchDetailStage, which takes the same arguments including BatchStrategy.
     */
    suspend fun fetchMatchDetailStage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<MatchDetailStageQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchTvMain(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId
    ): Try<FanappTvMainQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchTvOverview(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId
    ): Try<FanappTvOverviewQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Unlike fetchTvOverview, which also takes a ContentId, this call carries a BatchStrategy.
     */
    suspend fun fetchOverview(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        contentId: ContentId
    ): Try<FanappOverviewQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * A mutation, so there is no FetchPolicy. Interests are typed NonEmpty rather than List, and
     * the email is a plain String.
     */
    suspend fun updateNewsletterSubscription(
        batchStrategy: BatchStrategy,
        language: Language,
        interests: NonEmpty<NewsletterSubscription.Interest>,
        email: String
    ): Try<NewsletterSubscriptionMutation.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Takes no ChannelId, only the fetch policy and batching choice.
     */
    suspend fun fetchJerseyConfiguration(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy
    ): Try<JerseyConfigurationQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * A mutation with no FetchPolicy. Name, number and type are all Strings, so the number arrives
     * as text, not as an Int.
     */
    suspend fun updateJerseyConfiguration(
        batchStrategy: BatchStrategy,
        name: String,
        number: String,
        type: String
    ): Try<JerseyConfigurationUpdateMutation.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchArticle(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        contentId: ContentId
    ): Try<FanappArticleQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * A null count leaves the count argument unset.
     */
    suspend fun fetchVideos(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        count: Int?
    ): Try<VideosQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * The token is nullable, while videoId is required.
     */
    suspend fun fetchVideo(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        videoId: String,
        token: String?
    ): Try<VideoQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchVideoDetail(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId
    ): Try<VideoDetailQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchVideoTeaser(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId
    ): Try<VideoTeaserQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchTabs(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId
    ): Try<TabsQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchHeroStage(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId
    ): Try<HeroStageQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchFeaturedNews(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId
    ): Try<FeaturedNewsQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Limit and relatedContentType are both nullable, so either filter may be left unset.
     */
    suspend fun fetchRelatedContent(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
        limit: Int?,
        relatedContentType: RelatedContentType?,
    ): Try<RelatedContentQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchSearchQueryCorrections(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        query: String
    ): Try<SearchQueryCorrectionQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Count is a required Int here, unlike fetchContentList and fetchNewsSearch where it is
     * nullable; offset stays nullable.
     */
    suspend fun fetchTagList(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        tags: List<String>,
        count: Int,
        offset: Int?
    ): Try<TagSearchQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Kotlin forbids an override from redeclaring a default value, so every implementation
     * inherits filterTypes = null from this declaration.
     */
    suspend fun fetchNewsSearch(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        keyword: String,
        count: Int?,
        offset: Int?,
        filterTypes: List<String>? = null
    ): Try<NewsSearchQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Takes only a fetch policy, with no channel or id, and returns
     * FanappUserInformationQuery.Data.
     */
    suspend fun fetchRoles(
        fetchPolicy: FetchPolicy
    ): Try<FanappUserInformationQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * The window uses LocalDateTime values without a zone or offset. Nothing in the signature
     * requires fromTime to come before toTime.
     */
    suspend fun fetchMatches(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        fromTime: LocalDateTime,
        toTime: LocalDateTime,
    ): Try<MatchesQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchMyDradaTecMain(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId
    ): Try<MyDradaTecMainQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchMyDradaTecOverview(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        contentId: ContentId
    ): Try<MyDradaTecOverviewQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchLineUp(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String
    ): Try<LineUpQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Takes only a matchId, with no ChannelId and no BatchStrategy.
     */
    suspend fun fetchStageTicker(
        fetchPolicy: FetchPolicy,
        matchId: String
    ): Try<StageTickerQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchMatchDayResult(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<MatchDayResultQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Paired with fetchStatistics; neither member of this pair takes a BatchStrategy.
     */
    fun observeStatistics(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<MatchStatisticsQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    /**
     * One-shot counterpart of observeStatistics, with the same three parameters.
     */
    suspend fun fetchStatistics(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String
    ): Try<MatchStatisticsQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchSwipeUp(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId
    ): Try<SwipeUpQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchOldMatchcenterMeta(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<OldMatchMetaQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchEventticker(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        tickerId: String
    ): Try<FanappEventtickerQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchMatch(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<FanappMatchQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchWebRadio(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId
    ): Try<FanappWebradioQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Bounds are LocalDate values, so the range is given in whole days rather than the date-times
     * used by fetchMatches.
     */
    suspend fun fetchOpenings(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        from: LocalDate,
        to: LocalDate
    ): Try<OpeningsQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Same parameter list as fetchMatchStripeWithMatchQuery but a different Data type. seasonKeys
     * may be null, while hours, countPast and countFuture must be given.
     */
    suspend fun fetchMatchStripe(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        seasonKeys: List<String>?,
        hours: Int,
        countPast: Int,
        countFuture: Int
    ): Try<MatchStripeQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchMatchStripeWithMatchQuery(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        seasonKeys: List<String>?,
        hours: Int,
        countPast: Int,
        countFuture: Int
    ): Try<MatchStripeWithMatchQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Same two parameters as fetchLiveTickerPage, but returns a Flow that can deliver more than
     * one Try.
     */
    fun observeLiveTickerPage(
        fetchPolicy: FetchPolicy,
        tickerId: String
    ): Flow<Try<LiveTickerPageQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    /**
     * Streaming counterpart of fetchFlashTablePage2, with the BatchStrategy kept on both members
     * of the pair.
     */
    fun observeFlashTablePage2(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<FlashTablePage2Query.Data, ApolloClientError<ApolloException, Nothing>>>

    fun observeMatchDetailStage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<MatchDetailStageQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    fun observeMatchPageNews(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<MatchPageNewsQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    /**
     * Paired with fetchLineUp; neither member takes a BatchStrategy.
     */
    fun observeLineUp(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<LineUpQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    fun observeMatchDetailMatchday(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Flow<Try<MatchDetailMatchdayQuery.Data, ApolloClientError<ApolloException, Nothing>>>

    /**
     * Takes a channel and matchId and returns LivetickerIdQuery.Data; the live ticker and event
     * ticker calls take a tickerId instead.
     */
    suspend fun fetchLivetickerId(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ): Try<LivetickerIdQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchTickerMatch(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String
    ): Try<TickerMatchQuery.Data, ApolloClientError<ApolloException, Nothing>>

    suspend fun fetchShopConfiguration(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId
    ): Try<FanappShopQuery.Data, ApolloClientError<ApolloException, Nothing>>

    /**
     * Keyed by messagesId and Language, with no ChannelId, unlike most calls here.
     */
    suspend fun fetchMessageResourceBundle(
        fetchPolicy: FetchPolicy,
        messagesId: String,
        language: Language
    ): Try<FanappResourceBundleQuery.Data, ApolloClientError<ApolloException, Nothing>>
}

/**
 * Runs a single mutation through Apollo's execute, so it returns exactly one Try and never applies
 * a fetch policy.
 */
suspend fun <D : Mutation.Data> ApolloClient.mutateSingle(
    batchStrategy: BatchStrategy,
    mutation: Mutation<D>
): Try<D, ApolloClientError<ApolloException, Nothing>> {
    // The try covers building, executing and unwrapping the call, so an ApolloException thrown at
    // any of those steps is caught below.
    return try {
        // The Err branch wraps the error list from useAvailableData in ApolloError. The Ok branch
        // is returned unchanged because it already has the result type.
        when (
            val result = this
                .mutation(mutation)
                .canBeBatched(batchStrategy == BatchStrategy.Enabled)
                .execute()
                .useAvailableData()
        ) {
            is Err -> Err(
                ApolloError(
                    errors = result.error
                )
            )
            is Ok -> result
        }
    } catch (t: ApolloException) {
        // Crashlytics attaches logged messages to the next report, so logging the mutation name
        // before recording the exception tells which operation failed.
        FirebaseCrashlytics.getInstance().log(mutation.name())
        FirebaseCrashlytics.getInstance().recordException(t)
        // Only ApolloException is caught here. Any other throwable, including coroutine
        // CancellationException, propagates out of mutateSingle to the caller.
        Err(NetworkError(t))
    }
}

/**
 * Returns a cold Flow: no request is made until it is collected, and each collection starts the
 * query again. With a policy such as CacheAndNetwork, Apollo can emit a cached response and then a
 * network one, and the map below turns each into its own Try.
 */
fun <D : Query.Data> ApolloClient.queryFlow(
    fetchPolicy: FetchPolicy,
    batchStrategy: BatchStrategy,
    query: Query<D>
): Flow<Try<D, ApolloClientError<ApolloException, Nothing>>> =
    this
        .query(query)
        .fetchPolicy(fetchPolicy)
        .canBeBatched(batchStrategy == BatchStrategy.Enabled)
        .toFlow()
        .map { response ->
            when (val result = response.useAvailableData()) {
                is Err -> Err(ApolloError(errors = result.error))
                is Ok -> result
            }
        }
        .catch<Try<D, ApolloClientError<ApolloException, Nothing>>> { t ->
            FirebaseCrashlytics.getInstance().log(query.name())
            // Unlike mutateSingle, this catches any upstream throwable (one that is no
            // ApolloException arrives wrapped in one). After the error is emitted the flow
            // completes, and no further responses arrive.
            FirebaseCrashlytics.getInstance().recordException(t)
            // The explicit type argument on catch lets emit accept Err here. For example, an
            // upstream IllegalStateException("x") becomes ApolloNetworkException("x", cause)
            // inside NetworkError, while an ApolloNetworkException passes through as is.
            emit(Err(NetworkError(t as? ApolloException ?: ApolloNetworkException(t.message, t))))
        }
