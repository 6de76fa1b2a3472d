/*
 * Adapts the app's data-source interface to an Apollo GraphQL client. Each fetch method builds one
 * generated query from its typed arguments and hands it to the private querySingle helper. Each
 * observe method hands the same kind of query to queryFlow, and the two update methods send
 * mutations through mutateSingle. Wrapped ids such as ChannelId and ContentId are unwrapped to
 * their raw values, and nullable arguments become Apollo Optional values, so a null leaves that
 * variable out of the request. The injected client is the only state, shared by every method.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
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
import de.dradatec.miasanmia.tools.BatchStrategy.Disabled
import de.dradatec.miasanmia.tools.BatchStrategy.Enabled
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.JerseyUpdate
import de.dradatec.miasanmia.type.RelatedContentType
import de.dradatec.miasanmia.type.UserInformationUpdate
import de.dradatec.miasanmia.widgets.MatchesQuery

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Holds no state besides the client. Batching is decided per call: methods that take a
 * BatchStrategy pass it on, and every other method passes Disabled.
 */
class NetworkApolloDataSource(
    private val client: ApolloClient
) : ApolloDataSource {
    /**
     * Sends the subscription mutation with the language's languageCode, which is a different
     * property from the code used by fetchMessageResourceBundle. The interests are mapped to their
     * raw values while keeping the NonEmpty shape, head first and then the tail in order, so the
     * mutation never receives an empty list. The call goes through mutateSingle, outside
     * querySingle's catch block.
     */
    override suspend fun updateNewsletterSubscription(
        batchStrategy: BatchStrategy, language: Language,
        interests: NonEmpty<NewsletterSubscription.Interest>, email: String
    ) = client.mutateSingle(
        batchStrategy,
        NewsletterSubscriptionMutation(
            language.languageCode,
            NonEmpty(interests.head.raw, interests.tail.map { it.raw }),
            email,
        )
    )

    /**
     * Runs one query and folds each outcome into a Try. The client is a parameter, and every
     * caller passes the class's own client. An ApolloException thrown anywhere in the chain is
     * caught, while any other exception propagates unchanged. The two failure branches carry their
     * cause as different ApolloClientError cases: ApolloError for an error result and NetworkError
     * for a thrown exception. That lets callers tell the two apart.
     */
    private suspend fun <D : Query.Data> querySingle(
        client: ApolloClient,
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        query: Query<D>,
    ): Try<D, ApolloClientError<ApolloException, Nothing>> = try {
        // Policy and batch flag are applied before execute. The flag is true only for Enabled, so
        // Disabled always marks the request as unbatchable. The response then goes through
        // useAvailableData; its Err is rewrapped as ApolloError and its Ok is returned as it
        // stands.
        when (val result = client.query(query)
            .fetchPolicy(fetchPolicy)
            .canBeBatched(batchStrategy == Enabled)
            .execute()
            .useAvailableData()) {
            is Err -> Err(ApolloError(result.error))
            is Ok -> result
        }
    } catch (e: ApolloException) {
        // While ApolloDataSource.isUnitTesting is set, this path skips the Firebase singleton
        // entirely, and the caller still gets the same Err.
        if (!ApolloDataSource.isUnitTesting) {
            // The operation name is logged before the exception is recorded, so it appears
            // alongside the non-fatal report and shows which query failed.
            FirebaseCrashlytics.getInstance().log(query.name())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Returned whether or not Crashlytics was called, so tests and production see the same
        // error value.
        Err(NetworkError(e))
    }

    /**
     * Looks up a team by channel and team id. Batching is always disabled.
     */
    override suspend fun fetchSoccerTeam(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        teamId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappSoccerTeamQuery(
            channelId = channelId.raw,
            teamId = teamId
        )
    )

    /**
     * Same variables as fetchSoccerTeam, sent through FanappSoccerPlayersQuery. Batching is always
     * disabled.
     */
    override suspend fun fetchSoccerPlayers(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        teamId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappSoccerPlayersQuery(
            channelId = channelId.raw,
            teamId = teamId
        )
    )

    /**
     * season and competition are optional: a null one omits seasonKey or competitionKey from the
     * request, while playerId and channel are always sent.
     */
    override suspend fun fetchSoccerPlayerStatistics(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        playerId: String,
        season: String?,
        competition: String?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        SoccerPlayerStatisticsQuery(
            channelId = channelId.raw,
            competitionKey = Optional.presentIfNotNull(competition),
            playerId = playerId,
            seasonKey = Optional.presentIfNotNull(season),
        )
    )

    /**
     * Sends FanappUserInformationQuery, which is built with no variables at all, not even a
     * channel id.
     */
    override suspend fun fetchRoles(
        fetchPolicy: FetchPolicy
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappUserInformationQuery(),
    )

    /**
     * keyword is sent as the query variable. count, offset and filterTypes are each omitted when
     * null. A null filterTypes therefore differs from an empty list, which is still sent as a
     * present, empty types value.
     */
    override suspend fun fetchNewsSearch(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        keyword: String,
        count: Int?,
        offset: Int?,
        filterTypes: List<String>?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        NewsSearchQuery(
            channelId = channelId.raw,
            query = keyword,
            count = Optional.presentIfNotNull(count),
            offset = Optional.presentIfNotNull(offset),
            types = Optional.presentIfNotNull(filterTypes),
        )
    )

    /**
     * The input string is sent unchanged as the query variable, scoped by the raw channel id.
     */
    override suspend fun fetchSearchQueryCorrections(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        query: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        SearchQueryCorrectionQuery(
            channelId = channelId.raw,
            query = query
        )
    )

    /**
     * Batching is chosen by the caller here. Enabled lets the client combine this request with
     * others when it executes.
     */
    override suspend fun fetchMatchDayResult(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MatchDayResultQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Shares its query with observeMatchDetailMatchday, so both read and write the same normalized
     * cache entries under a cache-based fetch policy.
     */
    override suspend fun fetchMatchDetailMatchday(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MatchDetailMatchdayQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Builds exactly the same query as fetchMatchDetailMatchday but passes it to queryFlow. It is
     * not a suspend function, and its result type is whatever queryFlow returns rather than a
     * single Try.
     */
    override fun observeMatchDetailMatchday(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = client.queryFlow(
        fetchPolicy,
        batchStrategy,
        MatchDetailMatchdayQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * matchId is passed positionally as the only variable; no channel id is involved.
     */
    override suspend fun fetchStageTicker(
        fetchPolicy: FetchPolicy,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        StageTickerQuery(matchId)
    )

    /**
     * The tickerId argument is sent as the query's matchId variable, so callers pass a ticker id
     * where the query names a match id.
     */
    override suspend fun fetchLiveTickerPage(
        fetchPolicy: FetchPolicy,
        tickerId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        LiveTickerPageQuery(
            matchId = tickerId
        )
    )

    /**
     * Same query and variable mapping as fetchLiveTickerPage, sent through queryFlow with batching
     * always disabled.
     */
    override fun observeLiveTickerPage(
        fetchPolicy: FetchPolicy,
        tickerId: String
    ) = client.queryFlow(
        fetchPolicy,
        Disabled,
        LiveTickerPageQuery(
            matchId = tickerId
        )
    )

    /**
     * Channel and match id are both required. Batching is always disabled.
     */
    override suspend fun fetchTickerMatch(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        TickerMatchQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Caller-chosen batching, with channel and match id as the only variables.
     */
    override suspend fun fetchFlashTablePage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FlashTablePageQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Same variables and batching as fetchFlashTablePage, but sent as FlashTablePage2Query, which
     * is also the query observed by observeFlashTablePage2.
     */
    override suspend fun fetchFlashTablePage2(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FlashTablePage2Query(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Observe counterpart of fetchFlashTablePage2. It builds the identical query and forwards the
     * caller's batch strategy to queryFlow.
     */
    override fun observeFlashTablePage2(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = client.queryFlow(
        fetchPolicy,
        batchStrategy,
        FlashTablePage2Query(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Batching is always disabled, and observeLineUp builds the same query.
     */
    override suspend fun fetchLineUp(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        LineUpQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Unlike most observe methods here, this one takes no BatchStrategy and always passes Disabled
     * to queryFlow.
     */
    override fun observeLineUp(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        matchId: String
    ) = client.queryFlow(
        fetchPolicy,
        Disabled,
        LineUpQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Caller-chosen batching. observeMatchPageNews builds the identical query.
     */
    override suspend fun fetchMatchPageNews(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MatchPageNewsQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Observe counterpart of fetchMatchPageNews, forwarding the caller's batch strategy to
     * queryFlow.
     */
    override fun observeMatchPageNews(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = client.queryFlow(
        fetchPolicy,
        batchStrategy,
        MatchPageNewsQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * count is omitted when null; the channel id is the only required variable.
     */
    override suspend fun fetchVideos(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        count: Int?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        VideosQuery(
            channelId = channelId.raw,
            count = Optional.presentIfNotNull(count)
        )
    )

    /**
     * videoId is sent as the id variable. token is omitted when null, so the request then carries
     * only channel and id.
     */
    override suspend fun fetchVideo(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        videoId: String,
        token: String?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        VideoQuery(
            channelId = channelId.raw,
            id = videoId,
            token = Optional.presentIfNotNull(token)
        )
    )

    /**
     * The raw channel id is the single positional variable, and batching is chosen by the caller.
     */
    override suspend fun fetchWebRadio(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FanappWebradioQuery(channelId.raw)
    )

    /**
     * Channel id is the only variable, passed positionally, and batching is always disabled.
     */
    override suspend fun fetchTvMain(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappTvMainQuery(channelId.raw)
    )

    /**
     * Same shape as fetchTvMain: the channel id is the only variable and batching is off.
     */
    override suspend fun fetchFeaturedNews(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FeaturedNewsQuery(channelId.raw)
    )

    /**
     * Same shape as fetchTvMain, sent as HeroStageQuery.
     */
    override suspend fun fetchHeroStage(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        HeroStageQuery(channelId.raw)
    )

    /**
     * contentListId is always sent. count and offset are each omitted when null, which allows
     * paging by passing both.
     */
    override suspend fun fetchContentList(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        contentListId: String,
        count: Int?,
        offset: Int?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappContentListQuery(
            channelId = channelId.raw,
            contentListId = contentListId,
            count = Optional.presentIfNotNull(count),
            offset = Optional.presentIfNotNull(offset)
        )
    )

    /**
     * Unlike fetchContentList, count is required here and always sent; only offset may be omitted.
     * The tags list is sent as given, and an empty list is sent too.
     */
    override suspend fun fetchTagList(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        tags: List<String>,
        count: Int,
        offset: Int?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        TagSearchQuery(
            channelId = channelId.raw,
            tags = tags,
            count = count,
            offset = Optional.presentIfNotNull(offset)
        )
    )

    /**
     * Channel id is the only variable. Batching is always disabled.
     */
    override suspend fun fetchTabs(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        TabsQuery(channelId.raw)
    )

    /**
     * ContentId is unwrapped to its raw value alongside the channel id.
     */
    override suspend fun fetchTvOverview(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        contentId: ContentId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappTvOverviewQuery(
            channelId = channelId.raw,
            contentId = contentId.raw
        )
    )

    /**
     * Same channel and content id mapping as fetchTvOverview, sent as VideoDetailQuery.
     */
    override suspend fun fetchVideoDetail(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        contentId: ContentId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        VideoDetailQuery(
            channelId = channelId.raw,
            contentId = contentId.raw
        )
    )

    /**
     * Same channel and content id mapping, sent as VideoTeaserQuery.
     */
    override suspend fun fetchVideoTeaser(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        contentId: ContentId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        VideoTeaserQuery(
            channelId = channelId.raw,
            contentId = contentId.raw
        )
    )

    /**
     * limit and relatedContentType are each omitted when null. The content id is always sent.
     */
    override suspend fun fetchRelatedContent(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        contentId: ContentId,
        limit: Int?,
        relatedContentType: RelatedContentType?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        RelatedContentQuery(
            channelId = channelId.raw,
            contentId = contentId.raw,
            limit = Optional.presentIfNotNull(limit),
            relatedContentType = Optional.presentIfNotNull(relatedContentType)
        )
    )

    /**
     * Batching is always disabled, and observeStatistics builds the identical query.
     */
    override suspend fun fetchStatistics(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        MatchStatisticsQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Observe counterpart of fetchStatistics. Like observeLineUp, it takes no BatchStrategy and
     * always passes Disabled.
     */
    override fun observeStatistics(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        matchId: String
    ) = client.queryFlow(
        fetchPolicy,
        Disabled,
        MatchStatisticsQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * hours, countPast and countFuture are always sent; only seasonKeys is omitted when null.
     */
    override suspend fun fetchMatchStripe(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        seasonKeys: List<String>?,
        hours: Int,
        countPast: Int,
        countFuture: Int
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        MatchStripeQuery(
            channelId = channelId.raw,
            seasonKeys = Optional.presentIfNotNull(seasonKeys),
            hours = hours,
            countPast = countPast,
            countFuture = countFuture,
        )
    )

    /**
     * Takes and maps exactly the same variables as fetchMatchStripe and differs only in the
     * generated query type it sends.
     */
    override suspend fun fetchMatchStripeWithMatchQuery(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        seasonKeys: List<String>?,
        hours: Int,
        countPast: Int,
        countFuture: Int
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        MatchStripeWithMatchQuery(
            channelId = channelId.raw,
            seasonKeys = Optional.presentIfNotNull(seasonKeys),
            hours = hours,
            countPast = countPast,
            countFuture = countFuture,
        )
    )

    /**
     * No channel id is involved. The language's code property, not languageCode, is sent as the
     * locale variable.
     */
    override suspend fun fetchMessageResourceBundle(
        fetchPolicy: FetchPolicy,
        messagesId: String,
        language: Language
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappResourceBundleQuery(
            messagesId = messagesId,
            locale = language.code,
        )
    )

    /**
     * Channel id is the only variable, passed positionally.
     */
    override suspend fun fetchChannelConfig(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        ChannelConfigurationQuery(channelId.raw)
    )

    /**
     * channelId and path are both required and sent unchanged.
     */
    override suspend fun fetchAppConfiguration(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        path: String
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappAppConfigurationQuery(
            channelId = channelId.raw,
            path = path
        )
    )

    /**
     * The limit argument is sent as the query's limit variable and is omitted when null.
     */
    override suspend fun fetchGallery(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        galleryId: String,
        limit: Int?
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        FanappGalleryQuery(
            channelId = channelId.raw,
            contentId = galleryId,
            limit = Optional.presentIfNotNull(limit)
        )
    )

    /**
     * Channel and content id are both unwrapped and always sent.
     */
    override suspend fun fetchAppSponsorBanner(
        fetchPolicy: FetchPolicy,
    channelId: ChannelId,
        contentId: ContentId
    ) = querySingle(
        client,
        fetchPolicy,
        Disabled,
        AppSponsorBannerQuery(
            channelId = channelId.raw,
            contentId = contentId.raw
        )
    )

    /**
     * Caller-chosen batching with channel and match id, the same shape as the other match-scoped
     * fetches.
     */
    override suspend fun fetchMatchFeedConfig(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MatchFeedConfigQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Same shape as fetchMatchFeedConfig, sent as LivetickerIdQuery.
     */
    override suspend fun fetchLivetickerId(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        LivetickerIdQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Same channel and match id mapping with caller-chosen batching, sent as OldMatchMetaQuery.
     */
    override suspend fun fetchOldMatchcenterMeta(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        OldMatchMetaQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * observeMatchDetailStage builds the identical query.
     */
    override suspend fun fetchMatchDetailStage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MatchDetailStageQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Observe counterpart of fetchMatchDetailStage, forwarding the caller's batch strategy to
     * queryFlow.
     */
    override fun observeMatchDetailStage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ) = client.queryFlow(
        fetchPolicy,
        batchStrategy,
        MatchDetailStageQuery(
            channelId = channelId.raw,
            matchId = matchId
        )
    )

    /**
     * Channel id is the only variable, and batching is chosen by the caller.
     */
    override suspend fun fetchMyDradaTecMain(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MyDradaTecMainQuery(
            channelId = channelId.raw,
        )
    )

    /**
     * Channel and content id are unwrapped, and batching is chosen by the caller.
     */
    override suspend fun fetchMyDradaTecOverview(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        contentId: ContentId
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        MyDradaTecOverviewQuery(
            channelId = channelId.raw,
            contentId = contentId.raw
        )
    )

    /**
     * Sends a query with no variables at all; only the fetch policy and batch strategy vary.
     */
    override suspend fun fetchJerseyConfiguration(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        JerseyConfigurationQuery()
    )

    /**
     * jersey is wrapped in Optional.present, so it is always part of the update. The type
     * argument is sent as the jersey type and number is passed through as a string.
     */
    override suspend fun updateJerseyConfiguration(
        batchStrategy: BatchStrategy,
        name: String,
        number: String,
        type: String,
    ) = client.mutateSingle(
        batchStrategy,
        JerseyConfigurationUpdateMutation(
            userInformation = UserInformationUpdate(
                jersey = Optional.present(
                    JerseyUpdate(
                        name = name,
                        number = number,
                        type = type
                    )
                )
            )
        )
    )

    /**
     * Channel id is the only variable, and batching is chosen by the caller.
     */
    override suspend fun fetchShopConfiguration(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FanappShopQuery(
            channelId = channelId.raw,
        )
    )

    /**
     * teamId is sent as the teamKey variable. season and competition are each omitted when null.
     * observeMatchSchedule builds the identical query.
     */
    override suspend fun fetchMatchSchedule(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        season: String?,
        competition: String?,
        teamId: String,
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FanappMatchPlanQuery(
            channelId = channelId.raw,
            seasonKey = Optional.presentIfNotNull(season),
            competitionKey = Optional.presentIfNotNull(competition),
            teamKey = teamId,
        )
    )

    /**
     * Observe counterpart of fetchMatchSchedule, with the same Optional handling for season and
     * competition.
     */
    override fun observeMatchSchedule(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        season: String?,
        competition: String?,
        teamId: String
    ) = client.queryFlow(
        fetchPolicy,
        batchStrategy,
        FanappMatchPlanQuery(
            channelId = channelId.raw,
            seasonKey = Optional.presentIfNotNull(season),
            competitionKey = Optional.presentIfNotNull(competition),
            teamKey = teamId,
        )
    )

    /**
     * Channel and match id are both required, and batching is chosen by the caller.
     */
    override suspend fun fetchMatch(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FanappMatchQuery(
            channelId = channelId.raw,
            matchId = matchId,
        )
    )

    /**
     * Channel id is the only variable, and batching is chosen by the caller.
     */
    override suspend fun fetchSwipeUp(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        SwipeUpQuery(
            channelId = channelId.raw
        )
    )

    /**
     * Channel and content id are unwrapped, and batching is chosen by the caller.
     */
    override suspend fun fetchOverview(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        contentId: ContentId,
    ) = querySingle(
        client,
        fetchPolicy,
        batchStrategy,
        FanappOverviewQuery(
            channelId = channelId.raw,
            contentId = contentId.raw
        )
    )

    /**
     * Both bounds are formatted as year-month-day with zero padding, for example month 3 and day 9
     * become "03" and "09". No time or zone is added. The caller's parameters are renamed to
     * querySingle's names through named arguments.
     */
    override suspend fun fetchOpenings(
        policy: FetchPolicy,
        strategy: BatchStrategy,
        id: ChannelId,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Try<OpeningsQuery.Data, ApolloClientError<ApolloException, Nothing>> = querySingle(
        client = client,
        fetchPolicy = policy,
        batchStrategy = strategy,
        query = OpeningsQuery(
            channelId = id.raw,
            from = startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            to = endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        )
    )

    /**
     * The local date-times are interpreted in the device's default zone, so the same inputs yield
     * different offsets on devices in different zones. For a local time that falls in a
     * daylight-saving gap, atZone shifts it forward by the gap length. In an overlap it keeps the
     * earlier offset.
     */
    override suspend fun fetchMatches(
        policy: FetchPolicy,
        strategy: BatchStrategy,
        id: ChannelId,
        startTime: LocalDateTime,
        endTime: LocalDateTime,
    ): Try<MatchesQuery.Data, ApolloClientError<ApolloException, Nothing>> {

        // The pattern letter Z prints the offset without a colon. For example, 18:30 in a zone one
        // hour ahead of UTC ends in "18:30:00+0100", and UTC itself gives "+0000".
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        // Anchored at the end, so only the last four offset digits are captured. "+0100" becomes
        // "+01:00" and "+0000" becomes "+00:00", while the date and time digits before the sign
        // stay untouched.
        val timeZoneRegex = "(\\d\\d)(\\d\\d)$".toRegex()

        // Turns the "+HHmm" zone offset into "+HH:mm"
        fun LocalDateTime.format() =
            atZone(ZoneId.systemDefault())
                .format(formatter)
                .replace(timeZoneRegex, "$1:$2")

        // The no-argument local extension does not clash with LocalDateTime's own
        // format(formatter) member. Both bounds therefore pass through the same conversion before
        // being sent as from and to.
        return querySingle(
            client = client,
            fetchPolicy = policy,
            batchStrategy = strategy,
            query = MatchesQuery(
                channelId = id.raw,
                from = startTime.format(),
                to = endTime.format(),
            ),
        )
    }

    /**
     * Channel and content id are unwrapped, and batching is chosen by the caller.
     */
    override suspend fun fetchArticle(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
    channelId: ChannelId,
        contentId: ContentId,
    ): Try<FanappArticleQuery.Data, ApolloClientError<ApolloException, Nothing>> = querySingle(
        client = client,
        fetchPolicy = fetchPolicy,
        batchStrategy = batchStrategy,
        query = FanappArticleQuery(
            channelId = channelId.raw,
            contentId = contentId.raw,
        )
    )

    /**
     * tickerId is sent as the query's id variable.
     */
    override suspend fun fetchEventticker(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        tickerId: String
    ): Try<FanappEventtickerQuery.Data, ApolloClientError<ApolloException, Nothing>> = querySingle(
        client = client,
        fetchPolicy = fetchPolicy,
        batchStrategy = batchStrategy,
        query = FanappEventtickerQuery(
            id = tickerId
        )
    )
}
