/*
 * Describes, as Apollo compiled selections, the fields requested for one result teaser: id, titles
 * and texts, an image, a link, tag and channel data, markers, an ad marker and a publication date.
 * The image and link each nest __typename plus an inline fragment that reuses ImgSelections.__root
 * or ArenaLinkSelections.__root, so their field sets are defined only in those objects.
 */
package de.dradatec.widgets.news.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.news.type.AdMarker
import de.dradatec.widgets.news.type.ContentMarker
import de.dradatec.widgets.news.type.DateTime
import de.dradatec.widgets.news.type.GraphQLID
import de.dradatec.widgets.news.type.GraphQLString
import de.dradatec.widgets.news.type.ImageFragment
import de.dradatec.widgets.news.type.Link

internal object ResultsSelections {
  /**
   * The image fields apply when the returned type is ImageFragment. The link list below follows
   * the same pattern for Link.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
          "ImageFragment"
        )
    ).selections(
      selections = ImgSelections.__root
    ).build()
  )

  private val __teaserLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
          "Link"
        )
    ).selections(
      selections = ArenaLinkSelections.__root
    ).build()
  )

  /**
   * markers is typed [ContentMarker!]!, so the list and each of its elements must be non-null,
   * though the list may be empty. teaserText, teaserSubtitle, teaserShortTitle, tag, adMarker and
   * publicationDate have no notNull and may be null. The nested lists above must be declared first
   * because of textual initialisation order.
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
    ).build()
  )
}
