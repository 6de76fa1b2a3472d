/*
 * Describes, as Apollo compiled selections, the field tree of a query that fetches one legal page.
 * The root field "legal" takes channelId and id from operation variables and selects the page's
 * title, path and content blocks. Each content block is matched by its __typename to one of three
 * inline fragments (Accordion, Image or MarkdownText), whose fields come from shared fragment
 * selection objects. The private lists nest into one another and end in __root, the only public
 * entry.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.article.fragment.selections.ContentAccordionSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentTextSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LegalContentBlocks
import de.dradatec.miasanmia.type.LegalPage

object LegalQuerySelections {
  /**
   * Selection used inside the Accordion branch of a content block: it asks for __typename again
   * and then applies the Accordion fragment's shared fields.
   */
  private val __onAccordion: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Accordion",
          possibleTypes = listOf("Accordion")
      )
      .selections(ContentAccordionSelections.__root)
      .build()
  )

  /**
   * Applied to every element of contentBlocks; __typename lets each block match exactly one
   * fragment, e.g. a block whose __typename is "Image" takes only the Image branch.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Accordion",
          possibleTypes = listOf("Accordion")
      )
      .selections(__onAccordion)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
      )
      .selections(ContentImageSelections.__root)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "MarkdownText",
          possibleTypes = listOf("MarkdownText")
      )
      .selections(ContentTextSelections.__root)
      .build()
  )

  /**
   * contentBlocks is a non-null list of non-null items, so a page without blocks yields an empty
   * list, not null.
   */
  private val __legal: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageTitle",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "path",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "contentBlocks",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(LegalContentBlocks.type)))
      )
      .selections(__contentBlocks)
      .build()
  )

  /**
   * Declared last because object initializers run top to bottom and this list nests __legal; the
   * "legal" field itself is nullable, so the server may return no page.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "legal",
          type = LegalPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channeldId")
        ).build(),
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()
      ))
      .selections(__legal)
      .build()
  )
}
