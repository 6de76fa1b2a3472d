/*
 * Describes the compiled selection tree for the legal query. __root picks a legal page, and
 * __legal reads its title, path and content blocks. __contentBlocks splits each block by
 * __typename into Accordion, Image and MarkdownText branches that reuse shared fragment
 * selections. As in the other selection objects, each private list is declared after the lists it
 * uses, because Kotlin initialises object properties in order.
 */
package de.dradatec.graphql.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.graphql.fragments.fragment.selections.FanappContentAccordionSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappContentImageSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappMarkdownTextFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LegalContentBlocks
import de.dradatec.graphql.type.LegalPage

object FanappLegalQuerySelections {
  /**
   * Nested one level deeper than the Image and MarkdownText branches: the Accordion branch first
   * reads __typename again and applies a second Accordion condition, and only that inner fragment
   * carries the shared accordion fields.
   */
  private val __onAccordion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = FanappContentAccordionSelections.__root
    ).build()
  )

  /**
   * A block whose __typename matches none of the three conditions keeps only its __typename.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = __onAccordion
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = FanappContentImageSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = FanappMarkdownTextFragmentSelections.__root
    ).build()
  )

  /**
   * pageTitle and path are non-null; contentBlocks is [LegalContentBlocks!]!, so the list itself
   * and each of its elements must be non-null.
   */
  private val __legal: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "pageTitle",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(
            ofType = LegalContentBlocks.type
          )
        )
      )
    ).selections(
      selections = __contentBlocks
    ).build()
  )

  /**
   * legal is typed as a nullable LegalPage, and both of its arguments are filled from operation
   * variables, not literals.
   */
  val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "legal",
      type = LegalPage.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channeldId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __legal
    ).build()
  )
}
