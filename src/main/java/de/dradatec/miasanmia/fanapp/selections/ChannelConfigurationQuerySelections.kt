/*
 * Describes the channel configuration query: for the channel chosen by the channelId variable it
 * reads the id and base URL, the header logo URL, and the optional UI customisation with theme
 * images, special features and two background images. Every image leaf selects only a non-null
 * url, and each image field gets its own one-field list even where the lists are identical. The
 * small lists nest into __header, __uiTheme and __uiCustomization, which feed __configurations,
 * __channel and finally the public __root. Each list must appear above the list that refers to it,
 * because object properties initialise top to bottom.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.Channel
import de.dradatec.miasanmia.type.ChannelConfiguration
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.HeaderConfiguration
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.LogoConfiguration
import de.dradatec.miasanmia.type.SpecialFeature
import de.dradatec.miasanmia.type.UiCustomizationConfiguration
import de.dradatec.miasanmia.type.UiTheme
import de.dradatec.miasanmia.type.UiThemeImages
import de.dradatec.miasanmia.type.Url

public object ChannelConfigurationQuerySelections {
  /**
   * The logo sits two levels deep, header.logo.logo, so __logo1 holds the image's url and __logo
   * holds the wrapping LogoConfiguration field.
   */
  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo1).build()
  )

  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(LogoConfiguration.type)
    ).selections(__logo).build()
  )

  private val __large: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  private val __small: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * A theme's header and footer have the same shape, optional large and small images each with a
   * url, yet keep separate lists such as __large and __large1.
   */
  private val __header1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = ImageFragment.type
    ).selections(__large).build(),
    CompiledField.Builder(
      name = "small",
      type = ImageFragment.type
    ).selections(__small).build()
  )

  private val __large1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  private val __small1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = ImageFragment.type
    ).selections(__large1).build(),
    CompiledField.Builder(
      name = "small",
      type = ImageFragment.type
    ).selections(__small1).build()
  )

  /**
   * uiTheme, themeName, header and footer are all nullable, so a theme may arrive with any of them
   * absent; only the url inside an image that is present is declared non-null.
   */
  private val __uiTheme: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "themeName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = UiThemeImages.type
    ).selections(__header1).build(),
    CompiledField.Builder(
      name = "footer",
      type = UiThemeImages.type
    ).selections(__footer).build()
  )

  /**
   * Both specialFeatures lists are declared as non-null lists of non-null elements, so the field
   * may hold an empty list but not null.
   */
  private val __specialFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    ).build()
  )

  private val __playerBackgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  private val __notFoundPageBackgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  private val __specialFeatures1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * specialFeatures is listed twice, first with data alone and then with data and key; both
   * entries share a name and take no arguments, so under GraphQL field merging each feature
   * carries data and key together.
   */
  private val __uiCustomization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uiTheme",
      type = UiTheme.type
    ).selections(__uiTheme).build(),
    CompiledField.Builder(
      name = "specialFeatures",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(SpecialFeature.type)))
    ).selections(__specialFeatures).build(),
    CompiledField.Builder(
      name = "playerBackgroundImage",
      type = ImageFragment.type
    ).selections(__playerBackgroundImage).build(),
    CompiledField.Builder(
      name = "notFoundPageBackgroundImage",
      type = ImageFragment.type
    ).selections(__notFoundPageBackgroundImage).build(),
    CompiledField.Builder(
      name = "specialFeatures",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(SpecialFeature.type)))
    ).selections(__specialFeatures1).build()
  )

  /**
   * header is non-null and always expected, while uiCustomization is nullable and, when null,
   * leaves every selection below it unused.
   */
  private val __configurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = CompiledNotNullType(HeaderConfiguration.type)
    ).selections(__header).build(),
    CompiledField.Builder(
      name = "uiCustomization",
      type = UiCustomizationConfiguration.type
    ).selections(__uiCustomization).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "baseUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "configurations",
      type = CompiledNotNullType(ChannelConfiguration.type)
    ).selections(__configurations).build()
  )

  /**
   * channel is nullable; a null channel means channelId, baseUrl and configurations are all absent
   * from the result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()))
    .selections(__channel).build()
  )
}
