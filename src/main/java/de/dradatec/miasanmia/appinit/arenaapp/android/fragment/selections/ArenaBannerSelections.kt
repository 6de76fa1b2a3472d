/*
 * Lists the fields requested for a banner: three image sizes and a link. Each image field has its
 * own selection list holding __typename and an ImageFragment condition that reuses
 * ImgSelections.__root. The link delegates to ArenaLinkSelections.__root in the same way. The
 * private lists come before __root because properties of an object initialise in declaration
 * order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ImageFragment
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Link

public object ArenaBannerSelections {
  /**
   * The three image lists are identical; keeping them separate lets one size change its selection
   * without touching the others.
   */
  private val __imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = ImgSelections.__root
    )
    .build()
  )

  private val __imageMedium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = ImgSelections.__root
    )
    .build()
  )

  private val __imageSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = ImgSelections.__root
    )
    .build()
  )

  /**
   * Link fields are not repeated here, so editing ArenaLinkSelections changes what the banner link
   * requests.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = ArenaLinkSelections.__root
    )
    .build()
  )

  /**
   * All four fields are marked non-null, so a banner response is expected to carry every image
   * size and the link.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageLarge",
      type = ImageFragment.type.notNull()
    )
    .selections(
      selections = __imageLarge
    )
    .build(),
    CompiledField.Builder(
      name = "imageMedium",
      type = ImageFragment.type.notNull()
    )
    .selections(
      selections = __imageMedium
    )
    .build(),
    CompiledField.Builder(
      name = "imageSmall",
      type = ImageFragment.type.notNull()
    )
    .selections(
      selections = __imageSmall
    )
    .build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type.notNull()
    )
    .selections(
      selections = __link
    )
    .build()
  )
}
