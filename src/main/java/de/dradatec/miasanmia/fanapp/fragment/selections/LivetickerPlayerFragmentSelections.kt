/*
 * Lists the fields read for a player shown in the liveticker: a nullable id and club flag, a
 * non-null name and number, and optional gif and image objects. gif selects one non-null string,
 * and image reaches its url through two levels, first a LivetickerImageFragment, then its non-null
 * image field of type ExternalLink.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.ExternalLink
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerImageFragment
import de.dradatec.miasanmia.type.LivetickerPlayerGif

public object LivetickerPlayerFragmentSelections {
  private val __gif: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gif",
      type = GraphQLString.type.notNull()
    ).build()
    )

  /**
   * __image1 is the innermost level, the url of the ExternalLink; it is declared before __image
   * because initializers run in order and __image embeds it.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
    )

  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = __image1
    ).build()
    )

  /**
   * number is a non-null int while id and isFcbPlayer may be null, so a player without an id still
   * carries a name and number.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
    ).selections(
      selections = __gif
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
    ).selections(
      selections = __image
    ).build()
    )
}
