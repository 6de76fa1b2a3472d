package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentMarker
import de.dradatec.miasanmia.appinit.arenaapp.android.type.DateTime
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLBoolean
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ImageFragment
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Link

/**
 * Compiled selection set for a teaser. Nested lists are declared before __root, which reads them
 * during initialization.
 */
object ArenaTeaserSelections {
  /**
   * The teaser image uses the shared ImgSelections.__root fields under an ImageFragment condition.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImgSelections.__root
    ).build()
  )

  /**
   * teaserLink takes its fields from ArenaLinkSelections.__root, so any change to the link
   * selection also applies to teasers.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = ArenaLinkSelections.__root
    ).build()
  )

  /**
   * markers is a required list of non-null entries. adMarker, publicationDate, tag, teaserSubtitle
   * and teaserText may be null, and all other fields are required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "markers",
      type = ContentMarker.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "showUpdated",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = __teaserImage
    ).build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = Link.type.notNull()
    ).selections(
      selections = __teaserLink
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
      name = "teaserText",
      type = GraphQLString.type
    ).build()
  )
}
