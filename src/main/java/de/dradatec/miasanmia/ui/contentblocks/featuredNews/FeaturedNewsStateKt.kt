package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * Fixed sample content: three articles that differ only in subtitle and title, all with an empty
 * image, no tags and no links. The two positional nulls fill whichever Article parameters sit
 * between tags and label, so reordering that constructor silently shifts them.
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
            text = TeaserText(
                subject = "SubTitle",
                title = "Title",
                copyright = "",
                paragraph = "",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems.dummy,
            tags = emptySet(),
            null,
            null,
            label = "Button",
            link = listOf(),
        ),
        TeaserState.Article(
            text = TeaserText(
                subject = "SubTitle 2",
                title = "Title 2",
                copyright = "",
                paragraph = "",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems.dummy,
            tags = emptySet(),
            null,
            null,
            label = "Button",
            link = listOf(),
        ),
        TeaserState.Article(
            text = TeaserText(
                subject = "SubTitle 3",
                title = "Title 3",
                copyright = "",
                paragraph = "",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems.dummy,
            tags = emptySet(),
            null,
            null,
            label = "Button",
            link = listOf(),
        )
    ),
)
