/*
 * Describes, as a tree of compiled selections, what the match page news query reads. From a
 * nullable matchPage picked by channelId and matchId, it reads only the sub pages, each with id,
 * path, title, type and optional data. That data is resolved by __typename into one of three
 * shapes: an Article with its path and publication fields, a TeaserResultList with a total and
 * teaser results, or a GalleryPage with its images. The teaser and image shapes reuse the shared
 * selections of TeaserFragmentSelections and ImagePresetFragmentSelections instead of listing
 * their fields here. Child lists are declared above the parents that pass them to selections().
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.Teaser

public object MatchPageNewsQuerySelections {
  /**
   * Article fields: the four identifiers and title are required, while adMarker and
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
   * Each teaser result carries __typename plus a Teaser fragment whose fields come from
   * TeaserFragmentSelections.__root. Editing that shared list changes this query's result shape as
   * well.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf(
        "Teaser"
      )
    ).selections(TeaserFragmentSelections.__root).build()
  )

  /**
   * total is a required Int. results is [Teaser!]!, so it holds no null entries but can be empty;
   * total may differ from its length.
   */
  private val __onTeaserResultList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(__results).build()
  )

  /**
   * Pairs __typename with an ImageFragment fragment taken from
   * ImagePresetFragmentSelections.__root, so image fields are defined in one shared place.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    ).selections(ImagePresetFragmentSelections.__root).build()
  )

  /**
   * Each gallery image has a required id and image and an optional description.
   */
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
    ).selections(__image).build()
  )

  /**
   * Gallery pages mirror the article's optional adMarker and publicationDate, add a nullable
   * subtitle and carry a required [GalleryImage!]! list.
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
    ).selections(__images).build(),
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
   * Three fragments sit under one __typename. The sub page's type name picks at most one of them,
   * since each possibleTypes list names a single type. A type outside Article, TeaserResultList
   * and GalleryPage yields only __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf(
        "Article"
      )
    ).selections(__onArticle).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserResultList",
      possibleTypes = listOf(
        "TeaserResultList"
      )
    ).selections(__onTeaserResultList).build(),
    CompiledFragment.Builder(
      typeCondition = "GalleryPage",
      possibleTypes = listOf(
        "GalleryPage"
      )
    ).selections(__onGalleryPage).build()
  )

  /**
   * Unlike the feed config and statistics queries, sub pages here also select id, path and
   * pageTitle; matchSubPageData stays nullable.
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
    ).selections(__matchSubPageData).build()
  )

  /**
   * This query selects no match or page id, only the sub page list.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(__subPages).build()
  )

  /**
   * The arguments bind by name to the operation variables channelId and matchId; the returned
   * matchPage may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchPage).build()
  )
}
