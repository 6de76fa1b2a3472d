/*
 * Describes what a newsletter fragment selects: a required id, an optional title, an optional
 * disclaimer HTML object, an optional background image and a required list of newsletter types.
 * disclaimerHtml selects only its html string, and backgroundImage reuses
 * FanappImagePresetFragmentSelections.__root behind an ImageFragment condition. types selects each
 * type's key and title directly.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Html
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.NewsletterType

public object FanappNewsletterFragmentSelections {
  /**
   * Applies only when disclaimerHtml is present, since that field is nullable in __root; once it
   * is, the html string is required.
   */
  private val disclaimerHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applies only when a background image is returned; __typename lets the ImageFragment condition
   * be checked first.
   */
  private val backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * Each element of types must be non-null with both key and title present, though an empty list
   * satisfies the non-null list type.
   */
  private val types: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disclaimerHtml",
      type = Html.type
    ).selections(disclaimerHtml).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type
    ).selections(backgroundImage).build(),
    CompiledField.Builder(
      name = "types",
      type = NewsletterType.type.notNull().list().notNull()
    ).selections(types).build()
  )
}
