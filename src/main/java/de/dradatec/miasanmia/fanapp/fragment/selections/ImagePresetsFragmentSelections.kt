/*
 * Lists, as compiled GraphQL selections, the three non-null fields of the image preset fragment:
 * the url as the custom Url type, and width and height as integers. They appear in the same order
 * and under the same names that the response adapter reads.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.Url

object ImagePresetsFragmentSelections {
  /**
   * Generate graphql selection of ImagePresetsFragment
   **/
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
