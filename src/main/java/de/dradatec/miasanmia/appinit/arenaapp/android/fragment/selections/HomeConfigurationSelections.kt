/*
 * Builds the compiled selection tree for home configuration data. __root selects homeFeed and
 * overlayList; homeFeed fans out to articleLink, links, widget and sponsors, and sponsors to
 * sponsorBanner with its three images and link. The leaves reuse ArenaLinkSelections,
 * IconListEntrySelections and ImagePresetFragmentSelections, whose __root lists are read when this
 * object initializes. Each private list is declared before the list that uses it, because the
 * object's initializers run top to bottom.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the HomeConfiguration fragment on StadiumAppHomeConfiguration, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object HomeConfigurationSelections {
  /**
   * Same pattern as every wrapper list below: a required __typename, then a fragment whose fields
   * are read only when __typename matches its type condition. For __typename "Link" the
   * ArenaLinkSelections fields are read; for any other type only __typename is.
   */
  private val __articleLink = listOf(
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
   * Identical to __articleLink but a separate list; editing one does not change the other.
   */
  private val __links = listOf(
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
   * widget reuses the icon list entry selection, so fields added to IconListEntrySelections.__root
   * also appear here and in __overlayList.
   */
  private val __widget = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(
      selections = IconListEntrySelections.__root
    ).build()
  )

  /**
   * __imageSmall, __imageMedium and __imageLarge hold the same selections as separate lists; all
   * read the ImagePresetFragmentSelections fields for an ImageFragment.
   */
  private val __imageSmall = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __imageMedium = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Last of the three image lists; it must stay declared above __sponsorBanner, which reads it.
   */
  private val __imageLarge = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * The sponsor banner's link, selected with the same Link condition as __articleLink.
   */
  private val __link = listOf(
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
   * Unlike the wrapper lists, this one has no __typename and no fragment condition, and none of
   * its fields is non-null, so each may come back null.
   */
  private val __sponsorBanner = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageSmall",
      type = ObjectType.Builder(name = "ImageSmall").build()
    ).selections(
      selections = __imageSmall
    ).build(),
    CompiledField.Builder(
      name = "imageMedium",
      type = ObjectType.Builder(name = "ImageMedium").build()
    ).selections(
      selections = __imageMedium
    ).build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = ObjectType.Builder(name = "ImageLarge").build()
    ).selections(
      selections = __imageLarge
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = ObjectType.Builder(name = "Link").build()
    ).selections(
      selections = __link
    ).build()
  )

  /**
   * sponsorBanner sits between title and position; all three fields are nullable.
   */
  private val __sponsors = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorBanner",
      type = ObjectType.Builder(name = "SponsorBanner").build()
    ).selections(
      selections = __sponsorBanner
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type
    ).build()
  )

  /**
   * None of the homeFeed fields is marked non-null, so any of them may come back null in the
   * response.
   */
  private val __homeFeed = listOf(
    CompiledField.Builder(
      name = "articleLink",
      type = ObjectType.Builder(name = "ArticleLink").build()
    ).selections(
      selections = __articleLink
    ).build(),
    CompiledField.Builder(
      name = "contentListId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = ObjectType.Builder(name = "Links").build()
    ).selections(
      selections = __links
    ).build(),
    CompiledField.Builder(
      name = "widget",
      type = ObjectType.Builder(name = "Widget").build()
    ).selections(
      selections = __widget
    ).build(),
    CompiledField.Builder(
      name = "sponsors",
      type = ObjectType.Builder(name = "Sponsors").build()
    ).selections(
      selections = __sponsors
    ).build()
  )

  /**
   * overlayList selects the same StadiumAppIconListEntry condition as __widget.
   */
  private val __overlayList = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(
      selections = IconListEntrySelections.__root
    ).build()
  )

  /**
   * The only public list; every private list above is reached through it. Both homeFeed and
   * overlayList are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeFeed",
      type = ObjectType.Builder(name = "HomeFeed").build()
    ).selections(
      selections = __homeFeed
    ).build(),
    CompiledField.Builder(
      name = "overlayList",
      type = ObjectType.Builder(name = "OverlayList").build()
    ).selections(
      selections = __overlayList
    ).build()
  )
}
