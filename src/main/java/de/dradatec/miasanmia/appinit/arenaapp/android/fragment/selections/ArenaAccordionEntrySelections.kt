/*
 * Describes which fields are requested for an accordion entry: its title plus a list of content
 * blocks, each either an image or markdown text. __root nests __content, which branches by
 * __typename into __onImage or __onMarkdownText. __onImage in turn nests __image, which defers to
 * ImgSelections.__root. Because object properties initialise top to bottom, each private list is
 * declared before the list that embeds it.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.AccordionEntryType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ImageFragment

public object ArenaAccordionEntrySelections {
  /**
   * The image subselection is __typename plus the shared ImgSelections fields under an
   * ImageFragment condition, so image fields stay defined in one place.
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
    .selections(
      selections = ImgSelections.__root
    )
    .build()
  )

  /**
   * These are the fields read when a content block is an Image; title is the only nullable one
   * here.
   */
  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    )
    .selections(
      selections = __image
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Shares contentBlockType and id with __onImage, so code reading either branch can rely on both
   * being present.
   */
  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the response shows which of the two type conditions applies to each
   * list element.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    )
    .selections(
      selections = __onImage
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    )
    .selections(
      selections = __onMarkdownText
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = AccordionEntryType.type.notNull().list().notNull()
        )
    .selections(
      selections = __content
    )
    .build()
  )
}
