/*
 * Fetches swipe-up content through the Apollo data source and maps the GraphQL query data into the
 * app's SwipeUp model. getSwipeUp runs the query and passes fetch errors through unchanged. It
 * hands successful data to the private toSwipeUp mapper, whose null result becomes a domain error.
 * The mapper uses small converters for the hero, content blocks, teasers and colours. The hero,
 * block, rich-text, video and colour converters return null for unsupported or incomplete input,
 * so the caller can drop that part. The ApiService extension builds a repository over the
 * service's own data source.
 */
package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.backend.SwipeUp
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.fanapp.SwipeUpQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.stages.video.toVideoStageState
import de.dradatec.miasanmia.ui.teaser.toTeaserState
import java.util.concurrent.CancellationException

/**
 * In getSwipeUp, logError is applied to the whole when expression, so fetch errors and conversion
 * errors alike are logged before returning.
 */
class SwipeUpRepository(val apolloDataSource: ApolloDataSource) {

    /**
     * Get the swipe up content
     *
     * @param fetchStrategy Override for caching behaviour.
     *
     * @param channelId The id to use when querying. Defaults to the channel ID for the current language.
     *
     * @return The [SwipeUp], or the error, which is also logged. A response that can't be converted yields a domain error.
     */
    suspend fun getSwipeUp(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId = FcbLocalization.language.getFcbChannelId()
    ): Try<SwipeUp, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = apolloDataSource.fetchSwipeUp(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, channelId)) {
            is Err -> result
            is Ok -> when (val swipeUp = result.value.toSwipeUp().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> swipeUp
            }
        }.logError(SwipeUpRepository::class.java.simpleName)
}


/**
 * Each access builds a new repository instance sharing the service's apolloDataSource.
 */
val ApiService.swipeUpRepository: SwipeUpRepository
    get() = SwipeUpRepository(apolloDataSource)

// region apollo
private fun SwipeUpQuery.Data.toSwipeUp(): SwipeUp? {
    // Without fanAppSwipeUp the whole conversion yields null, which getSwipeUp reports as a domain
    // error.
    val data = fanAppSwipeUp ?: return null
    // The colours are null when their strings cannot be parsed. contentBlocks is null when no
    // block converts. relatedContent is built only if at least one teaser converts; otherwise its
    // title is dropped too.
    return SwipeUp(
        header = SwipeUp.Header(
            title = data.title,
            textLeft = data.labelLeft,
            textRight = data.labelRight
        ),
        backgroundColor = Color.fromHex(data.backgroundColor),
        textColor = Color.fromHex(data.textColor),
        hero = data.content.hero?.toHero(),
        contentBlocks = data.content.contentBlocks.mapNotNull { it.toContentBlock() }.toNonEmptyOrNull(),
        relatedContent = data.relatedContent
            .mapNotNull { it.teaserFragment.toTeaserState() }
            .toNonEmptyOrNull()
            ?.let { items ->
                SwipeUp.RelatedContent(
                    title = data.relatedContentTitle,
                    teasers = items
                )
            }
    )
}

/**
 * The image is tried before the video, and the first that converts wins.
 */
private fun SwipeUpQuery.Hero.toHero(): SwipeUp.Hero? {
    fragment.onImageFragment
        ?.imagePresetFragment
        ?.toImage()
        ?.let { return it }
    // Reached only when the image path produced nothing.
    fragment.onVideoFragment
        ?.videoFragment
        ?.toVideo()
        ?.let { return it }
    // Neither fragment type converted, so the hero is omitted.
    return null
}

private fun ImagePresetFragment.toImage(): SwipeUp.Hero.Image = SwipeUp.Hero.Image(toImageSource())

/**
 * Null when toVideoStageState gives no state.
 */
private fun VideoFragment.toVideo(): SwipeUp.Hero.Video? =
    toVideoStageState()?.let { SwipeUp.Hero.Video(it) }

/**
 * Markdown text is tried first, then images. Any other block type gives null and is filtered out
 * by mapNotNull in toSwipeUp.
 */
private fun SwipeUpQuery.ContentBlock.toContentBlock(): SwipeUp.ContentBlock? {
    onMarkdownText?.markdownTextFragment?.toRichText()?.let {
        return it
    }
    onImage?.let {
        return it.toImage()
    }
    return null
}

/**
 * Null when contentHtml or its html is absent.
 */
private fun MarkdownTextFragment.toRichText(): SwipeUp.ContentBlock.RichText? {
    return contentHtml?.html?.let { SwipeUp.ContentBlock.RichText(it) }
}

/**
 * Builds a content-block image rather than a hero image, from the same image source conversion.
 */
private fun SwipeUpQuery.OnImage.toImage(): SwipeUp.ContentBlock.Image =
    SwipeUp.ContentBlock.Image(image.imagePresetFragment.toImageSource())

// Invalid color strings yield null; cancellation and errors are rethrown
private fun Color.Companion.fromHex(color: String): Color? {
    val result: Try<Int, Throwable> = try {
        Ok(android.graphics.Color.parseColor(color))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        // parseColor throws IllegalArgumentException for unknown strings, which lands here.
        Err(e)
    }
    // Color(Int) reads the value as ARGB; "#FF0000" parses to 0xFFFF0000, which is opaque red.
    return when (result) {
        is Err -> null
        is Ok -> Color(result.value)
    }
}
// endregion apollo
