/*
 * Describes the article query that yields sponsor banners: the article picked by channelId and the
 * contentId variable, its content blocks, and for blocks of type AppSponsorBanner the banner with
 * its link and large image. The link and image fields come from the shared LinkFragmentSelections
 * and ImagePresetFragmentSelections trees rather than being listed here. Child lists sit above the
 * lists that use them, since the object initialises its properties in declaration order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.LinkFragmentSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.Article
import de.dradatec.miasanmia.type.ArticleContentBlocks
import de.dradatec.miasanmia.type.Banner
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link

public object AppSponsorBannerQuerySelections {
  /**
   * __typename is read next to each fragment so that the concrete type of the value can be checked
   * against possibleTypes before the fragment's fields are applied.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(LinkFragmentSelections.__root)
        .build()
  )

  private val __imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImagePresetFragmentSelections.__root)
        .build()
  )

  /**
   * Only id, name and imageLarge are non-null; title, adMarker, sponsorName and link may each be
   * missing, and a null link leaves __link unused.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__imageLarge).build()
  )

  private val __onAppSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = CompiledNotNullType(Banner.type)
    ).selections(__banner).build()
  )

  /**
   * Content blocks of any other type match no fragment and carry only __typename, so an article
   * without a sponsor banner yields blocks with no banner data.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppSponsorBanner",
      possibleTypes = listOf("AppSponsorBanner")
    ).selections(__onAppSponsorBanner).build()
  )

  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlocks",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(ArticleContentBlocks.type)))
    ).selections(__contentBlocks).build()
  )

  /**
   * The query variable is named contentId but is passed to the argument id; renaming either side
   * alone would break that mapping.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("contentId")
        ).build()))
    .selections(__article).build()
  )
}
