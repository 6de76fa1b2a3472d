/*
 * Describes the teaser fragment as Apollo compiled selections. It selects scalar fields such as
 * id, the titles, tag, publicationDate, markers and channelId, plus nested objects for the image,
 * link, team emblems and an optional appendix. The image, link and emblem sub-fields come from
 * ImagePresetFragmentSelections, LinkFragmentSelections and TeamEmblemsFragmentSelections, while
 * the appendix fields are defined here. TeaserCollectionFragmentSelections nests __root for every
 * teaser, so edits here affect collections too. The private lists must stay above __root because
 * object properties initialise in declaration order.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.TeamEmblems
import de.dradatec.miasanmia.type.TeaserAppendix

@Suppress(
    "RemoveRedundantQualifierName",
    "unused",
    "DEPRECATION",
    "DeprecatedCallableAddReplaceWith",
)
public object TeaserFragmentSelections {
    /**
     * Each nested object list pairs __typename with a fragment whose possibleTypes names only its
     * typeCondition. The reused fields therefore apply only when the returned type name matches
     * exactly.
     */
    private val teaserImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="ImageFragment",
            possibleTypes = listOf("ImageFragment"))
        .selections(ImagePresetFragmentSelections.__root)
        .build()
    )
    private val teaserLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="Link",
            possibleTypes = listOf("Link"))
        .selections(LinkFragmentSelections.__root)
        .build()
    )
    /**
     * Applied to every element of the teamEmblems list. Each element that reports TeamEmblems as
     * its __typename gets the ownTeam flag and the optional emblem from
     * TeamEmblemsFragmentSelections.
     */
    private val teamEmblems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="TeamEmblems",
            possibleTypes = listOf("TeamEmblems"))
        .selections(TeamEmblemsFragmentSelections.__root)
        .build()
    )
    /**
     * These fields are defined inline rather than through another selections object. documentId is
     * required, while kalturaId may be null.
     */
    private val onVideoTeaserAppendix: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "documentId",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "kalturaId",
            type = GraphQLString.type
        )
        .build()
    )
    /**
     * teaserAppendix can hold different concrete types. documentId and kalturaId are read only
     * when __typename is VideoTeaserAppendix; otherwise only __typename is selected.
     */
    private val teaserAppendix: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="VideoTeaserAppendix",
            possibleTypes = listOf("VideoTeaserAppendix"))
        .selections(onVideoTeaserAppendix)
        .build()
    )
    /**
     * Required: id, pageType, teaserTitle, teaserImage, teaserLink, markers, channelId and
     * teamEmblems. Nullable: teaserShortTitle, teaserSubtitle, teaserText, tag, publicationDate,
     * adMarker and teaserAppendix. markers and teamEmblems are non-null lists of non-null items,
     * so each may be empty but may not contain null. markers and adMarker have no sub-selection
     * and are read as leaf values.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "pageType",
            type = PageType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "teaserTitle",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "teaserShortTitle",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "teaserSubtitle",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "teaserText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "tag",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "publicationDate",
            type = DateTime.type
        )
        .build(),
        CompiledField.Builder(
            name = "teaserImage",
            type = ImageFragment.type.notNull()
        )
        .selections(teaserImage)
        .build(),
        CompiledField.Builder(
            name = "teaserLink",
            type = Link.type.notNull()
        )
        .selections(teaserLink)
        .build(),
        CompiledField.Builder(
            name = "markers",
            type = ContentMarker.type.notNull().list().notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "adMarker",
            type = AdMarker.type
        )
        .build(),
        CompiledField.Builder(
            name = "channelId",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "pageType",
            type = PageType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "teamEmblems",
            type = TeamEmblems.type.notNull().list().notNull()
        )
        .selections(teamEmblems)
        .build(),
        CompiledField.Builder(
            name = "teaserAppendix",
            type = TeaserAppendix.type
        )
        .selections(teaserAppendix)
        .build()
    )
}
