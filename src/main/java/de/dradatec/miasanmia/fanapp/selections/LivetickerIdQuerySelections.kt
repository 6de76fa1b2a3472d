/*
 * Describes the fields the live ticker id query selects: matchPage, looked up by the channelId and
 * matchId variables, then each of its subPages and, for sub-page data of type Liveticker, that
 * data's livetickerId. The lists are declared child first, and __root ties them together.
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

public object LivetickerIdQuerySelections {
  private val __onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livetickerId",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf(
        "Liveticker"
      )
    )
    .selections(__onLiveticker)
    .build()
  )

  /**
   * matchSubPageData is nullable, so a sub-page may have no data. Only data of type Liveticker
   * yields a livetickerId.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    )
    .selections(__matchSubPageData)
    .build()
  )

  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    )
    .selections(__subPages)
    .build()
  )

  /**
   * matchPage is nullable, so a response can hold null in place of the page, and callers must
   * handle the case where no livetickerId is reached.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value =     CompiledVariable("channelId")
        ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value =     CompiledVariable("matchId")
        ).build()
    ))
    .selections(__matchPage)
    .build()
  )
}
