package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GalleryImage
import de.dradatec.graphql.type.GalleryPage
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment

// @generated
public object FanappGalleryQuerySelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(FanappImagePresetFragmentSelections.__root)
    .build()
  )

  private val __images: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    )
    .selections(__image)
    .build()
  )

  private val __gallery: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "images",
      type = GalleryImage.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      )
      .build()))
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    )
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "gallery",
      type = GalleryPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      )
      .build()))
    .selections(__gallery)
    .build()
  )
}
