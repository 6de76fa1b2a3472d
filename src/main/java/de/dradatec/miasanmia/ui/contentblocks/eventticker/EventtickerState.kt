package de.dradatec.miasanmia.ui.contentblocks.eventticker

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample data. Each read of these getters builds a new instance, and each Event type must declare
 * a companion object for the extension to exist. This comment's image points at a remote URL
 * rather than a local resource.
 */
private val EventtickerState.Event.Comment.Companion.dummy
    get() = EventtickerState.Event.Comment(
        time = "1'",
        title = "Headline",
        text = "Comment",
        assets = persistentListOf(
            EventtickerState.Asset.Image(
                ImageSource.empty.copy(
                    url = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/b6/SIPI_Jelly_Beans_4.1.07.tiff/lossy-page1-256px-SIPI_Jelly_Beans_4.1.07.tiff.jpg",
                    caption = "Test caption",
                    copyright = "Copyright by Example Club"
                )
            )
        )
    )

private val EventtickerState.Event.Quote.Companion.dummy
    get() = EventtickerState.Event.Quote(
        time = "8'",
        title = "Author",
        quote = "Quote"
    )

/**
 * The smallest banner: both images use the ImageSource.empty placeholder and the sponsor list is
 * empty.
 */
private val EventtickerState.Event.SponsorBanner.Companion.dummy
    get() = EventtickerState.Event.SponsorBanner(
        backgroundImage = ImageSource.empty,
        logoImage = ImageSource.empty,
        sponsors = emptyList()
    )

/**
 * postUrl uses the UrlString.Complete.empty placeholder.
 */
private val EventtickerState.Event.SocialEmbed.Companion.dummy
    get() = EventtickerState.Event.SocialEmbed(
        time = "9'",
        title = "Headline",
        platform = UcSocialMediaPlatform.X,
        postUrl = UrlString.Complete.empty
    )
