/*
 * Describes the fields a teaser fragment reads: identifiers, markers, optional date and text
 * fields, and three nested objects whose field sets come from other selection objects.
 * teamEmblems, teaserImage and teaserLink each get a private wrapper list that pairs __typename
 * with one inline fragment, so the nested fields apply only when the returned type matches the
 * condition. The link reuses ArenaLinkSelections.__root, so any change to the link shape applies
 * here as well.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamEmblemsFragmentSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.TeamEmblems

@StabilityInferred(parameters = 0)
object ArenaTeaserSelections { 
  /**
   * Applied to each element of the teamEmblems list. The emblem fields are those in
   * TeamEmblemsFragmentSelections, used only when __typename is TeamEmblems.
   */
  private val __teamEmblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TeamEmblems",
      possibleTypes = listOf("TeamEmblems")
    )
    .selections(TeamEmblemsFragmentSelections.__root)
    .build()
  )

  /**
   * Same pattern as the logo lists in the team selections: the image preset fields apply only when
   * __typename is ImageFragment.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(ImagePresetFragmentSelections.__root)
    .build()
  )

  /**
   * The condition is on Link, the same type named by the teaserLink field, so the fragment applies
   * when __typename is Link. Inside it, the target branches again between external and internal
   * links.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(ArenaLinkSelections.__root)
    .build()
  )

  /**
   * Type wrappers read inside out: ContentMarker.type.notNull().list().notNull() means a required
   * list whose elements are also required, so an empty list fits but a null entry does not.
   * adMarker, publicationDate, tag, teaserSubtitle and teaserText are the nullable fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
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
      name = "teamEmblems",
      type = TeamEmblems.type.notNull().list().notNull()
    )
    .selections(__teamEmblems)
    .build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = ImageFragment.type.notNull()
    )
    .selections(__teaserImage)
    .build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = Link.type.notNull()
    )
    .selections(__teaserLink)
    .build(),
    CompiledField.Builder(
      name = "teaserTitle",
      type = GraphQLString.type.notNull()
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
    .build()
  )
}
