/*
 * Loads an article through the Apollo data source and turns the GraphQL result into a flow of
 * ArticleContent responses for the UI. getArticle fetches the article once and hands the data to
 * toArticleContent, which maps the hero and each content block. Event ticker blocks call back into
 * fetchEventticker to load their entries with the same fetch strategy. The per-block flows are
 * combined into one list, blocks that could not be mapped are dropped, and the result is wrapped
 * as Success or Failure. Collectors first receive Loading, and the work runs on the IO dispatcher.
 */
package de.dradatec.miasanmia.rebrush

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.graphql.article.FanappArticleQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup.toContentBlockGroupState
import de.dradatec.miasanmia.rebrush.hero.image.toImageHero
import de.dradatec.miasanmia.rebrush.hero.video.toVideoHeroState
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.sequence
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.traverse
import de.dradatec.miasanmia.tools.withCurrentTimeZone
import de.dradatec.miasanmia.ui.contentblocks.accordion.toAccordionState
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.toAppSponsorBannerState
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerState
import de.dradatec.miasanmia.ui.contentblocks.eventticker.toEventticker
import de.dradatec.miasanmia.ui.contentblocks.eventticker.toEventtickerEntries
import de.dradatec.miasanmia.ui.contentblocks.factboxtable.toFactBoxTableState
import de.dradatec.miasanmia.ui.contentblocks.gallery.toGalleryState
import de.dradatec.miasanmia.ui.contentblocks.history.toHistoryState
import de.dradatec.miasanmia.ui.contentblocks.image.toImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.toMarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.matchfacts.toMatchFactsState
import de.dradatec.miasanmia.ui.contentblocks.quote.toQuoteState
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.toScriptletState
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.toEmblems
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.toSingleTeaserState
import de.dradatec.miasanmia.ui.contentblocks.socialembed.toSocialEmbedState
import de.dradatec.miasanmia.ui.contentblocks.sweepstake.toSweepstakeState
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Data repository to fetch [Article]
 *
 * @property [apolloDataSource] the data source used to fetch the demanded data
 */
class ArticleRebrushRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * Fetch article data with [fetchStrategy] from apollo for [channelId] and [contentId] that is
     * then used to create articleContent via [toArticleContent].
     *
     * @param [fetchStrategy] strategy for fetching the data, either from cache or network
     * @param [channelId] used to identify the channel to search for the given [contentId]
     * @param [contentId] the id that is used to fetch article
     * @return [Response] of type [ArticleContent] or a error in the instance [ApolloClientError]
     */
    fun getArticle(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Flow<Response<ArticleContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flowOf(Unit)
            // fetch article from apollo
            .map {
                // Runs once, because flowOf(Unit) emits a single value. The caller's strategy
                // becomes an Apollo fetch policy, batching is off, and toResponse wraps the
                // outcome in a Response so that the steps below can branch on success or error.
                apolloDataSource
                    .fetchArticle(
                        fetchStrategy.toFetchPolicy(),
                        BatchStrategy.Disabled,
                        channelId,
                        contentId
                    )
                    .toResponse()
            }
            // traverse eventTicker to fetch data from apollo and parse it
            .flatMapMerge { response ->
                response.traverse { data ->
                    data.toArticleContent {
                        // The callback closes over the same fetchStrategy, so ticker entries are
                        // loaded from cache or network in the same way as the article itself.
                        // toArticleContent only ever calls it through the content-block mapping.
                        fetchEventticker(fetchStrategy, it)
                    }.flowOn(Dispatchers.IO)
                }
            }
            .map {
                // traverse lifts the Flow out of the outer Response, so each emission is a
                // Response that wraps the Response built by toArticleContent. join collapses these
                // two levels into the single level that the return type declares. A failed article
                // fetch stays a failure without calling toArticleContent.
                it.join()
            }
            .onStart {
                // Emitted before the upstream is collected, so a collector sees Loading before any
                // fetch result. Because onStart sits before the final flowOn, this emission also
                // runs on the IO dispatcher.
                emit(Response.Loading)
            }.flowOn(Dispatchers.IO)

    /**
     * Fetch eventTicker data with [fetchStrategy] from apollo for [tickerId]
     *
     * @param [fetchStrategy] strategy for fetching the data, either from cache or network
     * @param [tickerId] the identifier of the eventTicker entry
     * @return [Try] of a list of [EventtickerState.Entry] or a error in the instance [ApolloClientError]
     */
    private suspend fun fetchEventticker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        apolloDataSource
            .fetchEventticker(
                fetchStrategy.toFetchPolicy(),
                BatchStrategy.Disabled,
                tickerId.raw
            ).run {
                // The error type of the fetch matches the declared error type, so an Err is passed
                // through unchanged and only an Ok is rebuilt. Either way the result goes through
                // logError under this class's simple name before it is returned.
                when (this) {
                    is Err -> {
                        this
                    }

                    is Ok -> {
                        // Only the success value is converted, here from the raw ticker data into
                        // UI entry states.
                        Ok(value.toEventtickerEntries())
                    }
                }
            }.logError(ArticleRebrushRepository::class.java.simpleName)
}


/**
 * Builds a new repository on each call, sharing the ApiService's apolloDataSource, so repositories
 * created this way all read through the same data source.
 */
fun ApiService.getArticleRebrushRepository(): ArticleRebrushRepository =
    ArticleRebrushRepository(apolloDataSource)

/**
 * Returns a Flow, not a single value, because event ticker blocks load their entries
 * asynchronously through queryEventticker. A missing article gives a single Failure carrying
 * domainError.
 */
private fun FanappArticleQuery.Data.toArticleContent(
    queryEventticker: suspend (TickerId) -> Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
) = article
    ?.let { data ->
        val emblems = data
            .hero
            ?.teamEmblems
            ?.map { it.fanappTeamEmblemsFragment }
            ?.toEmblems()
        // Each block becomes a Flow of a nullable block state, and sequence merges these flows
        // into one flow of lists. Each emitted list builds a whole new ArticleContent, so a change
        // in any block's flow produces a complete article again.
        data
            .contentBlocks
            .map { it.toArticleContentBlock2(queryEventticker) }
            .sequence()
            .map {
                // The article counts as usable only if it has a hero or at least one mapped block.
                // For example, a null hero with three blocks that all map to null leaves
                // contentBlocks empty and yields Failure(domainError()). An image hero with zero
                // blocks still yields Success.
                ArticleContent(
                    general = ArticleContent.General(
                        channelId = ChannelId(data.channelId),
                        subtitle = data.subtitle,
                        title = data.pageTitle,
                        author = data.author,
                        publicationDate = data.publicationDate
                            ?.toString()
                            ?.parseAsOffsetDateTime()
                            ?.withCurrentTimeZone,
                        shareLink = if (data.socialSharing) {
                            // A link is produced only when socialSharing is true and path is
                            // neither null nor empty. Otherwise shareLink is null.
                            data.path
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { UrlString.FilePath(it) }
                        } else null
                    ),
                    hero = data.hero?.toArticleHero(emblems),
                    contentBlocks = it
                        .filterNotNull()
                        .toPersistentList()
                ).takeIf { p -> p.hero != null || p.contentBlocks.isNotEmpty() }
                    ?.let { content -> Response.Success(content) }
                    ?: Response.Failure(domainError())
            }
    }
    ?: flowOf(Response.Failure(domainError()))

// A matching block whose state cannot be mapped emits null; only sweepstakes fall through to the next type.
private fun FanappArticleQuery.ContentBlock.toArticleContentBlock2(
    queryEventticker: suspend (TickerId) -> Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
) =
    this
        .onAccordion
        ?.let { block ->
            flowOf(block.fanappAccordionFragment.toAccordionState()?.let { ArticleContent.ContentBlock.Accordion(it) })
        }
    ?: this
        .onAppSponsorBanner
        ?.let { block ->
            flowOf(block.fanappAppSponsorBannerFragment.toAppSponsorBannerState()?.let { ArticleContent.ContentBlock.AppSponsorBanner(it) })
        }
    ?: this
        .onContentBlockGroup
        ?.let { block ->
            flowOf(block.fanappContentBlockGroupFragment.toContentBlockGroupState()?.let { ArticleContent.ContentBlock.ContentBlockGroup(it) })
        }
    ?: onEventticker
        ?.fanappEventtickerFragment
        ?.toEventticker(queryEventticker)
        ?.map { it?.let { t -> ArticleContent.ContentBlock.EventTicker(t) } }
    ?: this
        .onFacebook
        ?.let { block ->
            flowOf(block.fanappFacebookFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) })
        }
    ?: this
        .onFactBoxTable
        ?.let { block ->
            flowOf(block.fanappFactBoxFragment.toFactBoxTableState()?.let { ArticleContent.ContentBlock.FactBox(it) })
        }
    ?: this.onGallery
        ?.let { block -> flowOf(block.fanappGalleryFragment.toGalleryState()?.let { ArticleContent.ContentBlock.Gallery(it) }) }
    ?: this.onGiphy
        ?.let { block -> flowOf(block.fanappGiphyFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }) }
    ?: this.onHistory
        ?.let { block -> flowOf(block.fanappHistoryFragment.toHistoryState()?.let { ArticleContent.ContentBlock.History(it) }) }
    ?: this.onImage
        ?.let { block -> flowOf(block.fanappContentImage.toImageState()?.let { ArticleContent.ContentBlock.Image(it) }) }
    ?: this.onInstagram
        ?.let { block -> flowOf(block.fanappInstagramFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }) }
    ?: this.onMarkdownText
        ?.let { block -> flowOf(block.fanappMarkdownTextFragment.toMarkdownTextState()?.let { ArticleContent.ContentBlock.MarkdownText(it) }) }
    ?: this.onMatchFacts
        ?.let { block -> flowOf(block.fanappMatchFactsFragment.toMatchFactsState()?.let { ArticleContent.ContentBlock.MatchFacts(it) }) }
    ?: this.onQuote
        ?.let { block -> flowOf(block.fanappQuoteFragment.toQuoteState()?.let { ArticleContent.ContentBlock.Quote(it) }) }
    ?: this.onScriptlet
        ?.let { block -> flowOf(block.fanappScriptletFragment.toScriptletState()?.let { ArticleContent.ContentBlock.Scriptlet(it) }) }
    ?: this.onSingleTeaser
        ?.let { block -> flowOf(block.fanappSingleTeaserFragment.toSingleTeaserState()?.let { ArticleContent.ContentBlock.SingleTeaser(it) }) }
    ?: this.onSweepstake?.fanappSweepstakeFragment?.toSweepstakeState()
        ?.let { flowOf(ArticleContent.ContentBlock.SweepStake(it)) }
    ?: this.onTwitter
        ?.let { block -> flowOf(block.fanappTwitterFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }) }
    ?: this.onVideo
        ?.let { block -> flowOf(block.fanappVideoContentBlockFragment.toVideoState()?.let { ArticleContent.ContentBlock.Video(it) }) }
    ?: this.onYouTube
        ?.let { block -> flowOf(block.fanappYoutubeFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }) }
    ?: flowOf(null)

/**
 * The image variant is tried first, and the video variant only when the image variant is absent or
 * maps to null. If neither maps, the result is null, which toArticleContent tolerates as long as
 * some content block survives. The same emblems are passed to both variants.
 */
private fun FanappArticleQuery.Hero.toArticleHero(emblems: Emblems?) =
    fragment.let { hero ->
        hero
            .onImageFragment
            ?.fanappImagePresetFragment
            ?.toImageHero(emblems)
            ?.let { ArticleContent.Hero.Image(it) }

            ?: hero
                .onVideoFragment
                ?.fanappVideoDataFragment
                ?.toVideoHeroState(emblems)
                ?.let { ArticleContent.Hero.Video(it) }
    }
