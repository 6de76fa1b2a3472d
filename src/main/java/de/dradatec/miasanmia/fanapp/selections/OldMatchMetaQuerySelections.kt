/*
 * Lists, as a tree of Apollo compiled selections, the fields one match-page query reads. It starts
 * at matchPage, chosen by the channelId and matchId variables, and goes down to its subPages, each
 * sub page's type, id and optional data, and for Liveticker data its livetickerId. Each level's
 * nested selections point at the list below it, so the tree is read from __root downward. Kotlin
 * runs object property initializers in declaration order, so each child list sits above the list
 * that uses it; moving __root higher would read its children before they are assigned.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType

public object OldMatchMetaQuerySelections {
  /**
   * Read only when the sub-page data is a Liveticker, and livetickerId is then non-null.
   */
  private val __onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "livetickerId",
        type = GraphQLID.type.notNull()
      )
      .build()
  )

  /**
   * __typename is always requested so that the Liveticker fragment can be matched. Data whose
   * __typename is "Liveticker" yields both fields, and data of any other type yields only
   * __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf("Liveticker")
    ).selections(

      selections = __onLiveticker

    ).build()
  )

  /**
   * matchSubPageData has a nullable type, so a sub page without data gives null here rather than
   * an error, while matchSubPageType and id are non-null.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "matchSubPageType",
        type = MatchSubPageType.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "matchSubPageData",
        type = MatchSubPageData.type
      )
      .selections(
        selections = __matchSubPageData
      )
      .build()
  )

  /**
   * subPages is a non-null list of non-null items, so it may be empty but may not hold a null
   * entry.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "subPages",
        type = MatchSubPage.type.notNull().list().notNull()
      )
      .selections(
        selections = __subPages
      )
      .build()
  )

  /**
   * matchPage itself is nullable. Both arguments are bound to query variables of the same names,
   * which the caller supplies.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "matchPage",
        type = MatchPage.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = CompiledVariable("channelId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "matchId",
              value = CompiledVariable("matchId")
            )
            .build()
        )
      )
      .selections(
        selections = __matchPage
      )
      .build()
  )
}
