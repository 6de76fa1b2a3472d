/*
 * Assembles the selection for a teaser entry by reusing the public roots of ImgSelections and
 * ArenaLinkSelections inside inline fragments, alongside scalar teaser fields, markers and dates.
 * The teaser image and each emblem go through the same image root, and the teaser link goes
 * through the link root. Changes to those objects therefore change what this tree selects as well.
 * The private lists initialize before __root in declaration order, and __root reads them, so that
 * order must be kept.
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
import de.dradatec.query.type.GraphQLID
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.ImageFragment
import de.dradatec.query.type.Link
import de.dradatec.query.type.PageType
import de.dradatec.query.type.TeaserAppendix

object ResultsSelections {
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImgSelections.__root).build()
  )

  /**
   * The inline fragment's condition is the field's own declared type Link, so the link root is
   * applied when the returned typename is Link.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(ArenaLinkSelections.__root).build()
  )

  private val __emblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImgSelections.__root).build()
  )

  /**
   * kalturaId is nullable, so a video appendix may arrive without it; an appendix of any other
   * concrete type contributes only its __typename.
   */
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
   * Field types encode the nullability the server promises: markers and emblems are [X!]!, so the
   * lists are never null and hold no null items, though they may be empty. teaserAppendix,
   * adMarker, publicationDate, tag and the three optional teaser texts may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teaserTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teaserText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserSubtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserShortTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = ImageFragment.type.notNull()
    ).selections(__teaserImage).build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = Link.type.notNull()
    ).selections(__teaserLink).build(),
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "markers",
      type = ContentMarker.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emblems",
      type = ImageFragment.type.notNull().list().notNull()
    ).selections(__emblems).build(),
    CompiledField.Builder(
      name = "teaserAppendix",
      type = TeaserAppendix.type
    ).selections(__teaserAppendix).build()
  )
}
