/*
 * Describes the fields fetched for the TV main page: a main page chosen by channelId, with an
 * optional stage and a list of content blocks. __root wraps __main, which wraps __stage and
 * __contentBlocks. These inner lists are declared above because the object's properties initialize
 * in order, so they must exist before the lists that embed them are built. Both the stage and each
 * block pair a __typename field with a fragment, and the fragment's fields are read only when the
 * returned type name is one of its possibleTypes.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.ContentBlockFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.StageFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object TvMainQuerySelections {
    /**
     * A stage may be one of three concrete types. For any of them, for example "VideoStage", the
     * shared Stage fragment fields are selected, while a type name outside this list leaves only
     * __typename.
     */
    private val __stage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Stage",
            possibleTypes = listOf(
            "HeroStage",
            "VideoStage",
            "ImageStage"
            )
        ).selections(
            selections = StageFragmentSelections.__root
        ).build()
    )

    /**
     * The possibleTypes list names each concrete ContentBlock type this selection accepts. A block
     * whose __typename is not listed here gets no fragment fields, so a block type must appear in
     * this list for its ContentBlock fields to be read.
     */
    private val __contentBlocks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentBlock",
            possibleTypes = listOf(
            "Accordion",
            "Achievements",
            "AdSpace",
            "AppSponsorBanner",
            "Calendar",
            "ContactProfile",
            "ContentBlockGroup",
            "Downloads",
            "Eventticker",
            "DradaTecTV",
            "Facebook",
            "FactBoxTable",
            "FeaturedHero",
            "FeaturedNews",
            "Form",
            "Gallery",
            "Giphy",
            "Hero",
            "History",
            "Image",
            "InfoCards",
            "Instagram",
            "LinkedIn",
            "Liveticker",
            "MarkdownText",
            "MatchCenterStripe",
            "MatchFacts",
            "MemberShowcase",
            "MissionStatement",
            "News",
            "Newsletter",
            "OpeningHours",
            "PromotionTeaserCollection",
            "Quote",
            "Roomfinder",
            "Scriptlet",
            "ShopCarousel",
            "Shortcuts",
            "SingleTeaser",
            "SocialTagboard",
            "SponsorBanner",
            "Sweepstake",
            "TagCollection",
            "TeaserCollection",
            "TeaserStage",
            "TextMediaBlock",
            "ThemeSlider",
            "Twitter",
            "Video",
            "Webcam",
            "Webradio",
            "Welcome",
            "YouTube"
            )
        ).selections(
            selections = ContentBlockFragmentSelections.__root
        ).build()
    )

    /**
     * stage has no non-null wrapper, so a page without a stage is valid. contentBlocks is a
     * non-null list with non-null items of the main-page block type, so an empty list is allowed
     * but a null one is not.
     */
    private val __main: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stage",
            type = de.dradatec.miasanmia.type.Stage.type
        ).selections(
            selections = __stage
        ).build(),
        CompiledField.Builder(
            name = "contentBlocks",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(de.dradatec.miasanmia.type.MainPageContentBlocks.type)))
        ).selections(
            selections = __contentBlocks
        ).build()
    )

    /**
     * main itself is nullable, so a null main page is accepted in the response. Its single
     * argument is bound to the query's channelId variable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "main",
            type = de.dradatec.miasanmia.type.MainPage.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            ).build()
        )).selections(
            selections = __main
        ).build()
    )
}
