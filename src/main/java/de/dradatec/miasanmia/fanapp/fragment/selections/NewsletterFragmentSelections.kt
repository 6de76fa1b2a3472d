/*
 * Lists the fields read for a newsletter block: a non-null id, an optional title, a non-null list
 * of newsletter types, an optional background image and optional disclaimer HTML. The background
 * image is matched through __typename plus an ImageFragment fragment that reuses
 * ImagePresetFragmentSelections.__root, and the disclaimer reads only its html string.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.NewsletterType

public object NewsletterFragmentSelections {
  /**
   * Each type entry must carry both key and title, and since types is [NewsletterType!]!, an empty
   * list is the only way to have no types.
   */
  private val __types: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
    )

  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
    )

  private val __disclaimerHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
    )

  /**
   * All three private lists above must stay declared before __root, since an object's properties
   * are initialized in source order.
   */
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
      name = "types",
      type = NewsletterType.type.notNull().list().notNull()
    ).selections(
      selections = __types
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type
    ).selections(
      selections = __backgroundImage
    ).build(),
    CompiledField.Builder(
      name = "disclaimerHtml",
      type = Html.type
    ).selections(
      selections = __disclaimerHtml
    ).build()
    )
}
