/*
 * Loads one article through the Apollo data source and turns the GraphQL result into a flow of
 * ArticleContent responses for the UI. getArticle fetches the article and converts it to a
 * Response. It then hands the data to toArticleContent, which maps each content block through
 * toArticleContentBlock2 and the hero through toArticleHero. Eventticker blocks need a second
 * request, so the repository passes fetchEventticker down as a callback, and those blocks fetch
 * with the same FetchStrategy as the article. Both requests run with batching disabled, and the
 * resulting flow starts with Response.Loading and runs on Dispatchers.IO.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.graphql.article.FanappArticleQuery
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.toContentBlockGroupState
import de.dradatec.miasanmia.article.hero.image.toImageHero
import de.dradatec.miasanmia.article.hero.video.toVideoHeroState
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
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
 * Holds only the data source and keeps no state of its own between getArticle calls.
 */
class ArticleRebrushRepository(
    private val apolloDataSource: ApolloDataSource,
) {
    /**
     * The fetch sits inside map on a one-element flowOf(Unit), so nothing is requested until the
     * flow is collected, and each collection sends its own request. traverse applies
     * toArticleContent to the data held by the response, giving a flow of nested responses that
     * join collapses to one level. The inner flowOn keeps block mapping and any eventticker
     * fetches on the IO dispatcher as well.
     */
    fun getArticle(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Flow<Response<ArticleContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flowOf(Unit)
            .map { apolloDataSource.fetchArticle(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, channelId, contentId) }
            .map { it.toResponse() }
            .flatMapMerge { response -> response.traverse { data -> data.toArticleContent { fetchEventticker(fetchStrategy, it) }.flowOn(Dispatchers.IO) } }
            .map { it.join() }
            // Emits the loading state before the fetch completes
            .onStart { emit(Response.Loading) }
            .flowOn(Dispatchers.IO)

    /**
     * Fetches the entries of one eventticker by its raw ticker id, with the fetch policy derived
     * from the article's strategy. toArticleContentBlock2 reaches it only through the callback for
     * eventticker blocks.
     */
    private suspend fun fetchEventticker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // An Err result is passed on as it is, since its error type already matches. Only an Ok
        // value needs converting from query data into eventticker entries.
        val result: Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val fetched = apolloDataSource.fetchEventticker(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, tickerId.raw)) {
                is Err -> fetched
                is Ok -> Ok(fetched.value.toEventtickerEntries())
            }
        // Every result, success or error, passes through logError, tagged with the simple class
        // name ArticleRebrushRepository, before it is returned.
        return result.logError(ArticleRebrushRepository::class.java.simpleName)
    }
}


/**
 * Builds a new repository on every read, backed by the service's data source.
 */
val ApiService.articleRebrushRepository: ArticleRebrushRepository
    get() = ArticleRebrushRepository(apolloDataSource)

/**
 * The repository for [service]; its JVM name differs from the property getter above, which has the
 * same signature.
 */
@JvmName("articleRebrushRepositoryOf")
fun getArticleRebrushRepository(service: ApiService): ArticleRebrushRepository = service.articleRebrushRepository

private fun FanappArticleQuery.Data.toArticleContent(
    queryEventticker: suspend (TickerId) -> Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
): Flow<Response<ArticleContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
    // The local copy lets the null check below smart-cast the article, which the property on the
    // generated query data would not allow.
    val article = article
    if (article != null) {
        // Emblems are null when the hero or its team emblems are missing. The same value is handed
        // to either hero type.
        val emblems = article.hero?.teamEmblems
            ?.let { it.map { it.fanappTeamEmblemsFragment } }
            ?.toEmblems()

        // Each block becomes its own flow, and sequence gathers them into one flow of block lists.
        // filterNotNull later drops blocks of unknown type or blocks whose mapping failed, so one
        // bad block is skipped rather than failing the whole article. publicationDate becomes null
        // if it cannot be parsed. A share link exists only when socialSharing is true and path is
        // non-empty: for example, path "/news/a" becomes UrlString.FilePath("/news/a"), while path
        // "" gives null.
        return article.contentBlocks
            .map { it.toArticleContentBlock2(queryEventticker) }
            .sequence()
            .map { contentBlocks ->
                // An article without hero and without content blocks counts as a failure
                val content = ArticleContent(
                    general = ArticleContent.General(
                        channelId = ChannelId(article.channelId),
                        path = article.path,
                        subtitle = article.subtitle,
                        title = article.pageTitle,
                        author = article.author,
                        publicationDate = article.publicationDate?.toString()?.parseAsOffsetDateTime()?.withCurrentTimeZone,
                        shareLink = article.takeIf { it.socialSharing }?.path?.takeIf { it.isNotEmpty() }?.let { UrlString.FilePath(it) },
                    ),
                    hero = article.hero?.toArticleHero(emblems),
                    contentBlocks = contentBlocks.filterNotNull().toPersistentList(),
                ).takeIf { it.hero != null || it.contentBlocks.isNotEmpty() }

                // An empty article is reported with the same domainError failure as a missing
                // article below.
                if (content != null) Response.Success(content) else Response.Failure(domainError())
            }
    }

    // Data without an article yields a single Failure instead of throwing.
    return flowOf(Response.Failure(domainError()))
}

/**
 * The first non-null on* field decides the block type. Apart from the sweepstake case, a branch
 * that matches but fails to map emits null and does not try later branches. Facebook, Giphy,
 * Instagram, Twitter and YouTube all map to SocialEmbed. Only the eventticker branch returns a
 * flow built by the mapper itself, using the callback; every other branch wraps a single value in
 * flowOf.
 */
private fun FanappArticleQuery.ContentBlock.toArticleContentBlock2(
    queryEventticker: suspend (TickerId) -> Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
): Flow<ArticleContent.ContentBlock?> {
    onAccordion?.let { accordion ->
        return accordion.fanappAccordionFragment.toAccordionState()?.let { ArticleContent.ContentBlock.Accordion(it) }.let { flowOf(it) }
    }

    onAppSponsorBanner?.let { appSponsorBanner ->
        return appSponsorBanner.fanappAppSponsorBannerFragment.toAppSponsorBannerState()?.let { ArticleContent.ContentBlock.AppSponsorBanner(it) }.let { flowOf(it) }
    }

    onContentBlockGroup?.let { contentBlockGroup ->
        return contentBlockGroup.fanappContentBlockGroupFragment.toContentBlockGroupState()?.let { ArticleContent.ContentBlock.ContentBlockGroup(it) }.let { flowOf(it) }
    }

    // Each value the eventticker mapping emits is wrapped, and a null stays null, so a failed
    // ticker is dropped like any other unmappable block.
    onEventticker?.let { eventticker ->
        return eventticker.fanappEventtickerFragment.toEventticker(queryEventticker)
            .map { it?.let { ArticleContent.ContentBlock.EventTicker(it) } }
    }

    onFacebook?.let { facebook ->
        return facebook.fanappFacebookFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }.let { flowOf(it) }
    }

    onFactBoxTable?.let { factBoxTable ->
        return factBoxTable.fanappFactBoxFragment.toFactBoxTableState()?.let { ArticleContent.ContentBlock.FactBox(it) }.let { flowOf(it) }
    }

    onGallery?.let { gallery ->
        return gallery.fanappGalleryFragment.toGalleryState()?.let { ArticleContent.ContentBlock.Gallery(it) }.let { flowOf(it) }
    }

    onGiphy?.let { giphy ->
        return giphy.fanappGiphyFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }.let { flowOf(it) }
    }

    onHistory?.let { history ->
        return history.fanappHistoryFragment.toHistoryState()?.let { ArticleContent.ContentBlock.History(it) }.let { flowOf(it) }
    }

    onImage?.let { image ->
        return image.fanappContentImage.toImageState()?.let { ArticleContent.ContentBlock.Image(it) }.let { flowOf(it) }
    }

    onInstagram?.let { instagram ->
        return instagram.fanappInstagramFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }.let { flowOf(it) }
    }

    onMarkdownText?.let { markdownText ->
        return markdownText.fanappMarkdownTextFragment.toMarkdownTextState()?.let { ArticleContent.ContentBlock.MarkdownText(it) }.let { flowOf(it) }
    }

    onMatchFacts?.let { matchFacts ->
        return matchFacts.fanappMatchFactsFragment.toMatchFactsState()?.let { ArticleContent.ContentBlock.MatchFacts(it) }.let { flowOf(it) }
    }

    onQuote?.let { quote ->
        return quote.fanappQuoteFragment.toQuoteState()?.let { ArticleContent.ContentBlock.Quote(it) }.let { flowOf(it) }
    }

    onScriptlet?.let { scriptlet ->
        return scriptlet.fanappScriptletFragment.toScriptletState()?.let { ArticleContent.ContentBlock.Scriptlet(it) }.let { flowOf(it) }
    }

    onSingleTeaser?.let { singleTeaser ->
        return singleTeaser.fanappSingleTeaserFragment.toSingleTeaserState()?.let { ArticleContent.ContentBlock.SingleTeaser(it) }.let { flowOf(it) }
    }

    // A sweepstake that cannot be mapped falls through to the remaining block types
    onSweepstake?.let { sweepstake -> sweepstake.fanappSweepstakeFragment.toSweepstakeState() }?.let {
        return flowOf(ArticleContent.ContentBlock.SweepStake(it))
    }

    onTwitter?.let { twitter ->
        return twitter.fanappTwitterFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }.let { flowOf(it) }
    }

    onVideo?.let { video ->
        return video.fanappVideoContentBlockFragment.toVideoState()?.let { ArticleContent.ContentBlock.Video(it) }.let { flowOf(it) }
    }

    onYouTube?.let { youTube ->
        return youTube.fanappYoutubeFragment.toSocialEmbedState()?.let { ArticleContent.ContentBlock.SocialEmbed(it) }.let { flowOf(it) }
    }

    // A block matching none of the types becomes null, and toArticleContent removes it with
    // filterNotNull.
    return flowOf(null)
}

/**
 * The image variant is checked before the video variant, so if both are present the hero is an
 * image.
 */
private fun FanappArticleQuery.Hero.toArticleHero(emblems: Emblems?): ArticleContent.Hero? {
    fragment.onImageFragment?.let { return ArticleContent.Hero.Image(it.fanappImagePresetFragment.toImageHero(emblems)) }
    // A video whose mapping returns null gives no hero at all. The article then survives only if
    // it has content blocks.
    fragment.onVideoFragment?.let { return it.fanappVideoDataFragment.toVideoHeroState(emblems)?.let { ArticleContent.Hero.Video(it) } }
    return null
}
