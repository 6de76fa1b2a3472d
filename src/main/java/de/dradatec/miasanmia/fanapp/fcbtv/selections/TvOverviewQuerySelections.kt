/*
 * Describes the fields fetched for a TV overview page picked by channel and content id: an
 * overview with an optional stage and a list of content blocks. It has the same layout as the
 * main-page selections except for the root field, its arguments and the element type of
 * contentBlocks. __root wraps __overview, which wraps __stage and __contentBlocks. The inner lists
 * come first because the object's properties initialize top to bottom, and each builder needs its
 * nested list ready.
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
object TvOverviewQuerySelections {
    /**
     * __typename is selected next to the Stage fragment so that the response's concrete type can
     * be checked. For "HeroStage", "VideoStage" or "ImageStage" the fragment's fields are read,
     * and for any other name they are not.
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
     * Content blocks follow the same rule with a longer list: the shared ContentBlock fragment
     * applies only when a block's __typename appears here. This list matches the main-page
     * selection entry for entry, so both pages read the same block types.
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
     * stage may be null, while contentBlocks must be a non-null list of non-null
     * OverviewPageContentBlocks values. An empty block list therefore passes, but a null element
     * does not.
     */
    private val __overview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stage",
            type = de.dradatec.miasanmia.type.Stage.type
        ).selections(
            selections = __stage
        ).build(),
        CompiledField.Builder(
            name = "contentBlocks",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(de.dradatec.miasanmia.type.OverviewPageContentBlocks.type)))
        ).selections(
            selections = __contentBlocks
        ).build()
    )

    /**
     * The id argument is fed from the variable named contentId, not id, so a query run with
     * contentId = "abc" sends overview(id: "abc"). channelId passes through under its own name,
     * and the overview field is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = de.dradatec.miasanmia.type.OverviewPage.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            ).build(),
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("contentId")
            ).build()
        )).selections(
            selections = __overview
        ).build()
    )
}
