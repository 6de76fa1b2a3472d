/*
 * Pairs a title with an ordered list of Tag values as the data a TagCollection shows, and is
 * marked @Immutable for Compose.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.runtime.Immutable

/**
 * The state of a [TagCollection] that contains the required data to display.
 */
@Immutable
data class TagCollectionState(
    val title: String,
    val tags: List<Tag>
) {

    companion object {
        /**
         * Fixed sample state with the title "Relevant" and five tags, each built from a key and a
         * display name.
         */
        val dummy = TagCollectionState(
            title = "Relevant",
            tags = listOf(
                Tag(key = "tag_team_campus_amateure", name = "Amateure"),
                Tag(key = "tag_article_campus-news", name = "Campus News"),
                Tag(key = "tag_games_highlights-professional", name = "Highlights Heren"),
                Tag(key = "tag_competitions_regionalliga", name = "Regionalliga"),
                Tag(key = "tag_dradatec-tv", name = "Club TV")
            )
        )
    }
}
