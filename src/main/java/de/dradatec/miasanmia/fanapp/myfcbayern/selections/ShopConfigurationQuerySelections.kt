/*
 * Describes, as a tree of Apollo compiled selections, what the shop configuration query reads: the
 * channel picked by the channelId variable, its configurations and optional shopConfiguration, and
 * below that the jersey configurations with their jerseys, images and optional flock. Each private
 * list is the child selection set of one field in a list further down, and __root is the public
 * entry where the tree starts. A list has to be declared above any list that refers to it, because
 * the object's properties are initialised top to bottom.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.Channel
import de.dradatec.miasanmia.type.ChannelConfiguration
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.JerseyConfiguration
import de.dradatec.miasanmia.type.JerseyFlockTransformation
import de.dradatec.miasanmia.type.JerseyImage
import de.dradatec.miasanmia.type.ShopConfiguration
import de.dradatec.miasanmia.type.ShopJersey

public object ShopConfigurationQuerySelections {
  /**
   * Both flock fields are nullable strings, so a flock may carry a name, a number, both or
   * neither.
   */
  private val __flock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flock",
      type = JerseyFlockTransformation.type
    ).selections(__flock).build(),
    CompiledField.Builder(
      name = "path",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * images is declared as a non-null list of non-null JerseyImage values: the list itself may be
   * empty but not null, and no element may be null.
   */
  private val __jerseys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "images",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(JerseyImage.type)))
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "variant",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * type and label are non-null strings, and jerseys follows the same non-null list shape as
   * images, so every jersey configuration carries all three fields.
   */
  private val __jerseyConfigurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "jerseys",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(ShopJersey.type)))
    ).selections(__jerseys).build()
  )

  private val __shopConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jerseyConfigurations",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(JerseyConfiguration.type)))
    ).selections(__jerseyConfigurations).build()
  )

  private val __configurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopConfiguration",
      type = ShopConfiguration.type
    ).selections(__shopConfiguration).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configurations",
      type = CompiledNotNullType(ChannelConfiguration.type)
    ).selections(__configurations).build()
  )

  /**
   * The server takes channelId from the operation's variables at run time; channel is nullable,
   * and a null channel leaves every nested selection unused.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()))
    .selections(__channel).build()
  )
}
