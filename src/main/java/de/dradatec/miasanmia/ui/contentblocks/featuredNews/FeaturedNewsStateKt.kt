package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * Fixed sample content: three articles that differ only in subtitle and title, all with an empty
 * image, no paywall, no date, no content id and no links.
 */
val featuredNewsDummy: FeaturedNewsState = FeaturedNewsState(
    teaserText = TeaserText(
        subject = "test subtitle",
        title = "Rund um die Uhr Beispielverein",
        copyright = "",
        paragraph = "lorem ipsum dolor sit amet etc. pp. usw. usf. dolor. Lorem ipsum sit amet",
        ),
    backgroundImage = ImageSource.empty,
    buttonText = "Alle Infos zum Abo",
    link = listOf(),
    news = listOf(
        TeaserState.Article(
            teaserText = TeaserText(
                subject = "SubTitle",
                title = "Title",
                copyright = "",
                paragraph = "",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems.dummy,
            paywall = emptySet(),
            publishDate = null,
            contentId = null,
            buttonText = "Button",
            link = listOf(),
        ),
        TeaserState.Article(
            teaserText = TeaserText(
                subject = "SubTitle 2",
                title = "Title 2",
                copyright = "",
                paragraph = "",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems.dummy,
            paywall = emptySet(),
            publishDate = null,
            contentId = null,
            buttonText = "Button",
            link = listOf(),
        ),
        TeaserState.Article(
            teaserText = TeaserText(
                subject = "SubTitle 3",
                title = "Title 3",
                copyright = "",
                paragraph = "",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems.dummy,
            paywall = emptySet(),
            publishDate = null,
            contentId = null,
            buttonText = "Button",
            link = listOf(),
        )
    ),
)
