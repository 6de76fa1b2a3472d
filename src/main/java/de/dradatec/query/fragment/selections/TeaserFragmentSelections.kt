/*
 * Describes a slimmer teaser selection that, unlike ResultsSelections, builds every nested level
 * itself instead of reusing the shared image and link roots. It asks for only the url of the
 * sixteenToNine and fourToThree presets, only the id of internal link targets and url plus alt for
 * emblems. It also adds team emblems with a required ownTeam flag. The private lists feed __root
 * through nested selections; since object properties initialize in declaration order, each list
 * stays declared above the one that reads it.
 */
package de.dradatec.query.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.type.AdMarker
import de.dradatec.query.type.ContentMarker
import de.dradatec.query.type.DateTime
import de.dradatec.query.type.GraphQLBoolean
import de.dradatec.query.type.GraphQLID
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.ImageFragment
import de.dradatec.query.type.Link
import de.dradatec.query.type.LinkTarget
import de.dradatec.query.type.TeamEmblems
import de.dradatec.query.type.TeaserAppendix
import de.dradatec.query.type.TransformationPreset
import de.dradatec.query.type.TransformationPresets
import de.dradatec.query.type.Url

object TeaserFragmentSelections {
  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * With only the InternalLink fragment present, a target of any other concrete type, such as the
   * ExternalLink handled in ArenaLinkSelections, returns just its __typename here.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(__onInternalLink).build()
  )

  /**
   * teaserLink is selected directly, without a typename or type condition, so only its non-null
   * target is read.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(__target).build()
  )

  /**
   * Only the url is taken from each of the two presets, whereas TFPresetSelections also asks for
   * width and height.
   */
  private val __sixteenToNine: List<CompiledSelection>
      = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __fourToThree: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(__sixteenToNine).build(),
    CompiledField.Builder(
      name = "fourToThree",
      type = TransformationPreset.type.notNull()
    ).selections(__fourToThree).build()
  )

  /**
   * transformationPresets is nullable, so a teaser image can come back with only its url.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(__transformationPresets).build()
  )

  private val __emblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The emblem inside a team emblem is nullable and selects only url, while entries of the emblems
   * list also take alt.
   */
  private val __emblem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Each team emblem carries a required ownTeam flag even when its emblem is null.
   */
  private val __teamEmblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "emblem",
      type = ImageFragment.type
    ).selections(__emblem).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __onVideoTeaserAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type
    ).build()
  )

  private val __teaserAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoTeaserAppendix",
      possibleTypes = listOf("VideoTeaserAppendix")
    ).selections(__onVideoTeaserAppendix).build()
  )

  /**
   * teamEmblems, emblems and markers are declared [X!]!, so each list is present and holds no null
   * items, though it may be empty; the other nullable fields may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = Link.type.notNull()
    ).selections(__teaserLink).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "teaserTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teaserSubtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = ImageFragment.type.notNull()
    ).selections(__teaserImage).build(),
    CompiledField.Builder(
      name = "teaserText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "emblems",
      type = ImageFragment.type.notNull().list().notNull()
    ).selections(__emblems).build(),
    CompiledField.Builder(
      name = "teamEmblems",
      type = TeamEmblems.type.notNull().list().notNull()
    ).selections(__teamEmblems).build(),
    CompiledField.Builder(
      name = "markers",
      type = ContentMarker.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "teaserAppendix",
      type = TeaserAppendix.type
    ).selections(__teaserAppendix).build()
  )
}
