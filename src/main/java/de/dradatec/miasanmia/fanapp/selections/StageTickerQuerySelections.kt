/*
 * Describes the matchticker query: a non-null list of non-null LivetickerEntry objects for the
 * match given by the matchId variable, selecting only each entry's non-null id.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.LivetickerEntry

public object StageTickerQuerySelections {
  private val __matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The field argument is called id while its value comes from the variable matchId, so callers
   * set matchId, not id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type = LivetickerEntry.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchticker).build()
  )
}
