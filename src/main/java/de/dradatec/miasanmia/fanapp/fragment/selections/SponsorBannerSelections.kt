/*
 * Lists the fields a sponsor banner fragment reads, as Apollo compiled selections: two required
 * images, an optional link, and the banner's name and ad data. The image and link sub-selections
 * list no fields of their own. Instead they delegate, through inline fragments guarded by
 * __typename, to ImagePresetFragmentSelections and LinkFragmentSelections. They are declared
 * before __root so they are built first.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link

public object SponsorBannerSelections {
  /**
   * __imageSmall and __imageLarge are identical lists attached to two different fields, so a
   * change to one image's shape has to be made in both.
   */
  private val __imageSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = LinkFragmentSelections.__root
    ).build()
  )

  /**
   * Both images are notNull, so a banner missing either one does not fit this selection. link,
   * sponsorName and adMarker may be null, while name is required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "imageSmall",
      ImageFragment.type.notNull()
    ).selections(__imageSmall).build(),
    CompiledField.Builder(
      "imageLarge",
      ImageFragment.type.notNull()
    ).selections(__imageLarge).build(),
    CompiledField.Builder(
      "link",
      Link.type
    ).selections(__link).build(),
    CompiledField.Builder(
      "sponsorName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "adMarker",
      AdMarker.type
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build()
  )
}
