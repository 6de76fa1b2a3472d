/*
 * Defines a GraphQL query that fetches only the stage section of a channel's main page. channelId
 * is the single request variable, and serializeVariables writes it out. The adapter parses the
 * reply into Data, Main and Stage. Stage carries the whole StageFragment, whose type conditions
 * cover HeroStage, VideoStage and ImageStage. rootField links the parsed shape to the schema's
 * Query root and the compiled selections.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.HeroStageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.HeroStageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.HeroStageQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.StageFragment

data class HeroStageQuery(
    val channelId: String,
) : Query<HeroStageQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter receives this instance and takes channelId from it.
        HeroStageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that "data" is handled as one JSON object.
     */
    override fun adapter(): Adapter<Data> = HeroStageQuery_ResponseAdapter.Data.obj()

    /**
     * The compiled selections under this "data" root mirror the fields of OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
    )
        .selections(HeroStageQuerySelections.__root)
        .build()

    /**
     * main is nullable, so a reply without a main object still parses, as Data(main = null).
     */
    data class Data(
        val main: Main?,
    ) : Query.Data

    /**
     * stage is nullable too, so a page with no stage gives Main(stage = null) rather than an
     * error.
     */
    data class Main(
        val stage: Stage?,
    )

    /**
     * StageFragment is spread on Stage without a type condition, so it is present whenever stage
     * is. __typename tells which variant was returned: heroes, video or image, filled only for the
     * matching type.
     */
    data class Stage(
        val __typename: String,
        val stageFragment: StageFragment,
    )

    companion object {
        const val OPERATION_ID: String = "6f9f8d17d343bb69f224f4c7959f6482151b25bc9d962cea8854151370e7843a"
        const val OPERATION_NAME: String = "HeroStage"
        /**
         * StageFragment pulls in TeaserFragment, VideoFragment and ImagePresetFragment, which in
         * turn pull in LinkFragment and TeamEmblemsFragment. Every one of them must be appended
         * here, or the server rejects the query.
         */
        val OPERATION_DOCUMENT: String
            get() = "query HeroStage(${'$'}channelId: String!) { main(channelId: ${'$'}channelId) { stage { __typename ...StageFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } ... on ImageStage { image { __typename ...ImagePresetFragment } } }"
    }
}
