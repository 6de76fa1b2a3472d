/*
 * Converts each of five fetched embed fragments into a SocialEmbedState by parsing the fragment's
 * id as a UUID, wrapping its embedUrl as a complete URL and attaching a fixed platform tag. Each
 * converter returns null when the id is not a valid UUID, so callers can skip blocks they cannot
 * identify.
 */
package de.dradatec.miasanmia.ui.contentblocks.socialembed

import de.dradatec.graphql.fragments.fragment.FanappFacebookFragment
import de.dradatec.graphql.fragments.fragment.FanappGiphyFragment
import de.dradatec.graphql.fragments.fragment.FanappInstagramFragment
import de.dradatec.graphql.fragments.fragment.FanappTwitterFragment
import de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappFacebookFragment.toSocialEmbedState(): SocialEmbedState? {
    val result = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as the IllegalArgumentException UUID.fromString throws for text
        // like "abc", becomes an Err.
        Err(e)
    }
    // An Err result ends the conversion with null, so no state is built for an unparseable id.
    val uuid = result.unwrapOr(null) ?: return null
    return SocialEmbedState(
        id = uuid,
        url = UrlString.Complete(embedUrl),
        platform = UcSocialMediaPlatform.Facebook,
    )
}

/**
 * Uses the same parse-or-null steps as the Facebook converter; only the platform tag differs.
 */
fun FanappGiphyFragment.toSocialEmbedState(): SocialEmbedState? {
    val result = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    val uuid = result.unwrapOr(null) ?: return null
    return SocialEmbedState(
        id = uuid,
        url = UrlString.Complete(embedUrl),
        platform = UcSocialMediaPlatform.Giphy,
    )
}

fun FanappInstagramFragment.toSocialEmbedState(): SocialEmbedState? {
    val result = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    val uuid = result.unwrapOr(null) ?: return null
    return SocialEmbedState(
        id = uuid,
        url = UrlString.Complete(embedUrl),
        platform = UcSocialMediaPlatform.Instagram,
    )
}

fun FanappTwitterFragment.toSocialEmbedState(): SocialEmbedState? {
    val result = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    val uuid = result.unwrapOr(null) ?: return null
    // The Twitter fragment maps to the X platform value.
    return SocialEmbedState(
        id = uuid,
        url = UrlString.Complete(embedUrl),
        platform = UcSocialMediaPlatform.X,
    )
}

fun FanappYoutubeFragment.toSocialEmbedState(): SocialEmbedState? {
    val result = try {
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    val uuid = result.unwrapOr(null) ?: return null
    return SocialEmbedState(
        id = uuid,
        url = UrlString.Complete(embedUrl),
        platform = UcSocialMediaPlatform.YouTube,
    )
}
