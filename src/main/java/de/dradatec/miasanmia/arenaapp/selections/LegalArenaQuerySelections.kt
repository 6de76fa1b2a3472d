/*
 * Describes the field tree of a query for one legal page, which the Apollo runtime walks when it
 * reads or normalizes the response. __root selects legal by its two arguments, __legal lists the
 * page's scalar fields plus contentBlocks, and __contentBlocks picks one of three content
 * fragments for each block. Each list is declared before the list that embeds it because object
 * properties initialize in declaration order.
 */
package de.dradatec.miasanmia.arenaapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.ContentAccordionSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentTextSelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LegalContentBlocks
import de.dradatec.miasanmia.type.LegalPage
import de.dradatec.miasanmia.type.Locale
import de.dradatec.miasanmia.type.PageType

public object LegalArenaQuerySelections {
  /**
   * A content block is resolved through its __typename. For example, a block whose __typename is
   * Image receives only the ContentImageSelections fields, and the Accordion and MarkdownText
   * fragments are skipped for it.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(ContentAccordionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ContentImageSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(ContentTextSelections.__root).build()
  )

  /**
   * Every page field is declared non-null, and contentBlocks is a non-null list of non-null
   * blocks, so a page without blocks comes back as an empty list rather than null.
   */
  private val __legal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = LegalContentBlocks.type.notNull().list().notNull()
    ).selections(__contentBlocks).build()
  )

  /**
   * Unlike the fields inside it, legal itself is nullable, so readers must handle a null page.
   * Both arguments are bound to operation variables rather than literals.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "legal",
      type = LegalPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channeldId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__legal).build()
  )
}
