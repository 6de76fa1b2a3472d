/*
 * Builds MarkdownTextState from either markdown-text fragment type. It returns null when the id is
 * not a valid UUID string or when the HTML content is missing.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID
import java.util.concurrent.CancellationException

fun MarkdownTextFragment.toMarkdownTextState(): MarkdownTextState? {
    // UUID.fromString throws on a malformed string. Cancellation and Error are rethrown before the
    // Throwable clause, which wraps everything else in Err. unwrapOr(null) then turns that Err
    // into a null return.
    val id = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }.unwrapOr(null) ?: return null
    // A null contentHtml or html makes the function return null before the state is constructed.
    return MarkdownTextState(
        id = id,
        html = contentHtml?.html ?: return null,
    )
}

/**
 * Same UUID parsing and null rules as the MarkdownTextFragment version.
 */
fun FanappMarkdownTextFragment.toMarkdownTextState(): MarkdownTextState? {
    val id = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }.unwrapOr(null) ?: return null
    return MarkdownTextState(
        id = id,
        html = contentHtml?.html ?: return null,
    )
}
