/*
 * Turns the two GraphQL accordion fragment types into AccordionState through parallel sets of
 * functions, one per fragment type. Incomplete data is dropped at each level: content that is
 * neither an image nor text with HTML becomes no block, an entry with no blocks becomes no entry,
 * and an accordion with an unparsable id or no entries becomes null.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import de.dradatec.graphql.fragments.fragment.FanappAccordionFragment
import de.dradatec.graphql.fragments.fragment.FanappContentImage
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.fanapp.fragment.AccordionFragment
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.toCmsIcon
import java.util.UUID
import java.util.concurrent.CancellationException

fun AccordionFragment.toAccordionState(): AccordionState? {
    // Cancellation and Errors are rethrown so they still propagate; any other failure, such as a
    // malformed id string, becomes an Err value.
    val parsedId: Try<UUID, Throwable> = try {
        Ok(UUID.fromString(this.id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    // When unwrapOr yields null, the accordion is dropped instead of being built with a missing
    // id.
    val id = parsedId.unwrapOr(null) ?: return null

    // An empty title becomes null. If no entry survives mapping, the return inside the argument
    // exits the whole function with null.
    return AccordionState(
        id = id,
        title = this@toAccordionState.title?.takeIf { it.isNotEmpty() },
        entries = this@toAccordionState.entries
            .mapNotNull { entry -> entry.toAccordionEntry() }
            .toNonEmptyOrNull() ?: return null
    )
}

/**
 * Same steps as the other fragment type, except that the title is passed through unchanged, so an
 * empty title stays empty.
 */
fun FanappAccordionFragment.toAccordionState(): AccordionState? {
    val parsedId: Try<UUID, Throwable> = try {
        Ok(UUID.fromString(this.id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    val id = parsedId.unwrapOr(null) ?: return null

    return AccordionState(
        id = id,
        title = title,
        entries = entries
            .mapNotNull { entry -> entry.toAccordionEntry() }
            .toNonEmptyOrNull() ?: return null
    )
}

/**
 * If every content item fails to map, for example two items that are neither images nor text with
 * HTML, the entry is null and the caller drops it.
 */
private fun AccordionFragment.Entry.toAccordionEntry(): AccordionState.Entry? {
    return AccordionState.Entry(
        title = this@toAccordionEntry.title,
        icon = this@toAccordionEntry.iconKey?.let { key -> key.toCmsIcon() },
        blocks = this@toAccordionEntry.content
            .mapNotNull { content -> content.toBlock() }
            .toNonEmptyOrNull() ?: return null
    )
}

private fun FanappAccordionFragment.Entry.toAccordionEntry(): AccordionState.Entry? {
    return AccordionState.Entry(
        title = title,
        icon = iconKey?.toCmsIcon(),
        blocks = content
            .mapNotNull { item -> item.toBlock() }
            .toNonEmptyOrNull() ?: return null
    )
}

/**
 * An image is tried first, then markdown text; content matching neither gives null.
 */
private fun AccordionFragment.Content.toBlock(): AccordionState.Block? =
    onImage?.contentImage?.toImage()
        ?: onMarkdownText?.markdownTextFragment?.toRichText()

private fun FanappAccordionFragment.Content.toBlock(): AccordionState.Block? =
    onImage?.fanappContentImage?.toImage()
        ?: onMarkdownText?.fanappMarkdownTextFragment?.toRichText()

private fun ContentImage.toImage(): AccordionState.Block.Image =
    AccordionState.Block.Image(image = image.imagePresetFragment.toImageSource())

private fun FanappContentImage.toImage(): AccordionState.Block.Image =
    AccordionState.Block.Image(image = image.fanappImagePresetFragment.toImageSource())

/**
 * A missing contentHtml or a null html leaves no text, so the block is skipped.
 */
private fun MarkdownTextFragment.toRichText(): AccordionState.Block.MarkdownText? {
    return AccordionState.Block.MarkdownText(
        text = contentHtml?.html ?: return null
    )
}

private fun FanappMarkdownTextFragment.toRichText(): AccordionState.Block.MarkdownText? {
    return AccordionState.Block.MarkdownText(
        text = contentHtml?.html ?: return null
    )
}
