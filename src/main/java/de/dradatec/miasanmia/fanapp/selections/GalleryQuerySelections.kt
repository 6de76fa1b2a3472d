/*
 * Describes the fields a gallery query requests: a gallery page looked up by channel and content
 * id, with a limited image list whose per-image fields come from the shared
 * ImagePresetFragmentSelections tree. Child lists sit above the parents that nest them because
 * object properties initialize in order.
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
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GalleryPage
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

object GalleryQuerySelections {
  /**
   * __typename lets the reader check each image's type against the ImageFragment condition before
   * applying the shared preset fields.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      )
      .selections(ImagePresetFragmentSelections.__root)
      .build()
  )

  private val __images: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "image",
        type = ImageFragment.type.notNull()
      )
      .selections(__image)
      .build()
  )

  /**
   * images is the only field here with an argument, and it is fed from the limit variable; total
   * is a separate field and is not derived from the length of the returned list.
   */
  private val __gallery: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "images",
        type = GalleryImage.type.notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        ).build()
      ))
      .selections(__images)
      .build(),
      CompiledField.Builder(
        name = "pageTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "total",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "channelId",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The GraphQL argument is named id but takes the operation variable contentId, so the two names
   * differ on purpose in this binding; gallery is nullable, so the page may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "gallery",
        type = GalleryPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("contentId")
        ).build()
      ))
      .selections(__gallery)
      .build()
  )
}
