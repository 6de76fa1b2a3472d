/*
 * Selects a content block whose concrete type is decided by __typename, with one branch for each
 * of ten block types. __root lists __typename and ten type-conditioned fragments. Each fragment
 * points at a private list that repeats __typename and a fragment on the same type, and that inner
 * fragment brings in the named fragment's fields from its own selections object. A block's fields
 * therefore pass through two nested levels before reaching, for example,
 * FanappVideoContentBlockFragmentSelections.__root. A block whose type matches none of the ten
 * conditions yields only __typename. Adding a block type takes a private list here plus a matching
 * entry in __root.
 */
package de.dradatec.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappAccordionFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappFeaturedNewsFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappInfoCardsFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappMarkdownTextFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappNewsletterFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappOpeningHoursFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappScriptletFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappTagCollectionFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappTeaserCollectionFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappVideoContentBlockFragmentSelections
import de.dradatec.graphql.type.GraphQLString

/**
 * Read-only lists built on first access; only __root is visible outside the object.
 */
object FanappOverviewContentBlockFragmentSelections {
    /**
     * Inner level for TeaserCollection blocks. The outer condition in __root has already matched,
     * and this list repeats __typename before spreading
     * FanappTeaserCollectionFragmentSelections.__root.
     */
    private val __onTeaserCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "TeaserCollection",
            possibleTypes = listOf("TeaserCollection")
        )
            .selections(FanappTeaserCollectionFragmentSelections.__root)
            .build()
    )

    /**
     * Same two-level pattern for FeaturedNews, ending in
     * FanappFeaturedNewsFragmentSelections.__root.
     */
    private val __onFeaturedNews: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "FeaturedNews",
            possibleTypes = listOf("FeaturedNews")
        )
            .selections(FanappFeaturedNewsFragmentSelections.__root)
            .build()
    )

    /**
     * TagCollection branch. Its typeCondition and possibleTypes name the same type as the matching
     * entry in __root; if they differed, the inner fragment could never match the __typename that
     * let the outer one through.
     */
    private val __onTagCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "TagCollection",
            possibleTypes = listOf("TagCollection")
        )
            .selections(FanappTagCollectionFragmentSelections.__root)
            .build()
    )

    /**
     * InfoCards branch, spreading FanappInfoCardsFragmentSelections.__root.
     */
    private val __onInfoCards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "InfoCards",
            possibleTypes = listOf("InfoCards")
        )
            .selections(FanappInfoCardsFragmentSelections.__root)
            .build()
    )

    /**
     * Video branch. The target here is FanappVideoContentBlockFragmentSelections, not a selections
     * object named after the type alone.
     */
    private val __onVideo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        )
            .selections(FanappVideoContentBlockFragmentSelections.__root)
            .build()
    )

    /**
     * Scriptlet branch, resolved through FanappScriptletFragmentSelections.__root.
     */
    private val __onScriptlet: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "Scriptlet",
            possibleTypes = listOf("Scriptlet")
        )
            .selections(FanappScriptletFragmentSelections.__root)
            .build()
    )

    /**
     * MarkdownText branch, resolved through FanappMarkdownTextFragmentSelections.__root.
     */
    private val __onMarkdownText: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "MarkdownText",
            possibleTypes = listOf("MarkdownText")
        )
            .selections(FanappMarkdownTextFragmentSelections.__root)
            .build()
    )

    /**
     * OpeningHours branch, whose fields come from FanappOpeningHoursFragmentSelections.__root.
     */
    private val __onOpeningHours: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "OpeningHours",
            possibleTypes = listOf("OpeningHours")
        )
            .selections(FanappOpeningHoursFragmentSelections.__root)
            .build()
    )

    /**
     * Newsletter branch, spreading FanappNewsletterFragmentSelections.__root.
     */
    private val __onNewsletter: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "Newsletter",
            possibleTypes = listOf("Newsletter")
        )
            .selections(FanappNewsletterFragmentSelections.__root)
            .build()
    )

    /**
     * Accordion branch, the last of the ten, spreading FanappAccordionFragmentSelections.__root.
     */
    private val __onAccordion: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "Accordion",
            possibleTypes = listOf("Accordion")
        )
            .selections(FanappAccordionFragmentSelections.__root)
            .build()
    )

    /**
     * Each fragment lists a single possible type, so at most one branch matches a given
     * __typename. For example, a block with __typename "Video" fails the first four conditions and
     * matches the fifth. It then descends into __onVideo, matches again there and reads the video
     * fields, while the other nine fragments add nothing. Because no two conditions overlap,
     * reordering these entries does not change which branch applies.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "TeaserCollection",
            possibleTypes = listOf("TeaserCollection")
        )
            .selections(__onTeaserCollection)
            .build(), CompiledFragment.Builder(
            typeCondition = "FeaturedNews",
            possibleTypes = listOf("FeaturedNews")
        )
            .selections(__onFeaturedNews)
            .build(), CompiledFragment.Builder(
            typeCondition = "TagCollection",
            possibleTypes = listOf("TagCollection")
        )
            .selections(__onTagCollection)
            .build(), CompiledFragment.Builder(
            typeCondition = "InfoCards",
            possibleTypes = listOf("InfoCards")
        )
            .selections(__onInfoCards)
            .build(), CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        )
            .selections(__onVideo)
            .build(), CompiledFragment.Builder(
            typeCondition = "Scriptlet",
            possibleTypes = listOf("Scriptlet")
        )
            .selections(__onScriptlet)
            .build(), CompiledFragment.Builder(
            typeCondition = "MarkdownText",
            possibleTypes = listOf("MarkdownText")
        )
            .selections(__onMarkdownText)
            .build(), CompiledFragment.Builder(
            typeCondition = "OpeningHours",
            possibleTypes = listOf("OpeningHours")
        )
            .selections(__onOpeningHours)
            .build(), CompiledFragment.Builder(
            typeCondition = "Newsletter",
            possibleTypes = listOf("Newsletter")
        )
            .selections(__onNewsletter)
            .build(), CompiledFragment.Builder(
            typeCondition = "Accordion",
            possibleTypes = listOf("Accordion")
        )
            .selections(__onAccordion)
            .build()
    )
}
