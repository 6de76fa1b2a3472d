/*
 * Describes the selection tree of the match page query: a single root field, matchPage, chosen by
 * the channelId and matchId variables, whose sub-pages each carry a polymorphic data object. The
 * private lists are ordered leaves-first because Kotlin initialises object properties in order,
 * and each list is used by one declared after it, ending in __root. Moving a list below its user
 * would leave a null in the tree. Image and teaser fields are not spelled out here; they come from
 * the shared ImgSelections and ResultsSelections roots.
 */
package de.dradatec.widgets.news.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.news.fragment.selections.ImgSelections
import de.dradatec.widgets.news.fragment.selections.ResultsSelections
import de.dradatec.widgets.news.type.AdMarker
import de.dradatec.widgets.news.type.DateTime
import de.dradatec.widgets.news.type.GalleryImage
import de.dradatec.widgets.news.type.GraphQLID
import de.dradatec.widgets.news.type.GraphQLInt
import de.dradatec.widgets.news.type.GraphQLString
import de.dradatec.widgets.news.type.ImageFragment
import de.dradatec.widgets.news.type.MatchPage
import de.dradatec.widgets.news.type.MatchSubPage
import de.dradatec.widgets.news.type.MatchSubPageData
import de.dradatec.widgets.news.type.MatchSubPageType
import de.dradatec.widgets.news.type.Teaser

internal object MatchPageNewsQuerySelections {
  /**
   * These fields are read only when the __typename of matchSubPageData is Article. adMarker and
   * publicationDate may be null.
   */
  private val __onArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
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

  /**
   * Each teaser result carries __typename so that the Teaser spread can be matched before the
   * shared teaser fields from ResultsSelections are applied.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(selections = ResultsSelections.__root
    ).build()
  )

  /**
   * Applies when the data is a TeaserResultList. total is a non-null Int, and results is
   * [Teaser!]!, so neither the list nor any element may be null.
   */
  private val __onTeaserResultList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(selections = __results
    ).build()
  )

  /**
   * Has the same shape as __heroImage. A gallery image's non-null image object is resolved through
   * the ImageFragment spread into ImgSelections.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = ImgSelections.__root
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(selections = __image
    ).build()
  )

  /**
   * Applies when the data is a GalleryPage. subtitle, adMarker and publicationDate are the
   * nullable fields, and images must be a non-null list of non-null GalleryImage objects.
   */
  private val __onGalleryPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = GalleryImage.type.notNull().list().notNull()
    ).selections(selections = __images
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

  /**
   * This is the polymorphic data of a sub-page: __typename decides which of the three spreads
   * applies, and each spread has a single possible type. For example, a value typed GalleryPage
   * skips the Article and TeaserResultList spreads and reads the six fields of __onGalleryPage. A
   * type not named here yields only __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(selections = __onArticle
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserResultList",
      possibleTypes = listOf("TeaserResultList")
    ).selections(selections = __onTeaserResultList
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GalleryPage",
      possibleTypes = listOf("GalleryPage")
    ).selections(selections = __onGalleryPage
    ).build()
  )

  /**
   * matchSubPageData is nullable, so a sub-page may carry no data object at all. Its id, path,
   * pageTitle and matchSubPageType are required.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(selections = __matchSubPageData
    ).build()
  )

  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = ImgSelections.__root
    ).build()
  )

  /**
   * subPages is [MatchSubPage!]! and heroImage is non-null, so both must be present whenever
   * matchPage itself is.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(selections = __subPages
    ).build(),
    CompiledField.Builder(
      name = "heroImage",
      type = ImageFragment.type.notNull()
    ).selections(selections = __heroImage
    ).build()
  )

  /**
   * matchPage is nullable. It takes its channelId and matchId arguments from operation variables
   * of those names, so the operation must declare both, and the values are bound when the query
   * runs rather than stored here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(arguments =
    listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )
  ).selections(selections = __matchPage
    ).build()
  )
}
