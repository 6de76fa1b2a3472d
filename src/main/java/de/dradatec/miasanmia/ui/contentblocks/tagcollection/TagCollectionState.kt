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
         * A fixed sample state with the title "Relevant" and five tags. Each tag has its own
         * distinct id.
         */
        val dummy = TagCollectionState(
            title = "Relevant",
            tags = listOf(
                Tag(id = "tag_team_campus_amateure", headline = "Amateure"),
                Tag(id = "tag_article_campus-news", headline = "Campus News"),
                Tag(id = "tag_games_highlights-professional", headline = "Highlights Heren"),
                Tag(id = "tag_competitions_regionalliga", headline = "Regionalliga"),
                Tag(id = "tag_dradatec-tv", headline = "Club TV")
            )
        )
    }
}
