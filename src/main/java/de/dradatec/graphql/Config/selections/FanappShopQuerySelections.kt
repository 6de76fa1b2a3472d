/*
 * Builds the compiled selection tree for the channel shop query, which walks channel,
 * configurations, shopConfiguration, jerseyConfigurations, jerseys, images and flock. Each nested
 * level is a private list that its parent references through selections(). The lists are declared
 * innermost first because object properties initialise in declaration order, and a parent must not
 * see a child that is not yet initialised. Only the root field takes an argument, channelId.
 */
package de.dradatec.graphql.Config.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.graphql.type.Channel
import de.dradatec.graphql.type.ChannelConfiguration
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.JerseyConfiguration
import de.dradatec.graphql.type.JerseyFlockTransformation
import de.dradatec.graphql.type.JerseyImage
import de.dradatec.graphql.type.ShopConfiguration
import de.dradatec.graphql.type.ShopJersey

object FanappShopQuerySelections {
  /**
   * Name and number of a flock transformation; both strings may be null.
   */
  private val __flock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * flock itself is nullable, while path and view are required on every image.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flock",
      type = JerseyFlockTransformation.type
    )
    .selections(__flock)
    .build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "view",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * images is a non-null list of non-null JerseyImage objects, so neither the list nor any of its
   * entries may be null.
   */
  private val __jerseys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = JerseyImage.type.notNull().list().notNull()
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "variant",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Fields selected for each jersey configuration, ending with its jerseys, which are read with
   * the __jerseys selections.
   */
  private val __jerseyConfigurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showInConfigurator",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "showInConfigurator",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "jerseys",
      type = ShopJersey.type.notNull().list().notNull()
    )
    .selections(__jerseys)
    .build()
  )

  private val __shopConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jerseyConfigurations",
      type = JerseyConfiguration.type.notNull().list().notNull()
    )
    .selections(__jerseyConfigurations)
    .build()
  )

  /**
   * shopConfiguration is nullable, so a channel may come back without shop data even though
   * configurations itself is required.
   */
  private val __configurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopConfiguration",
      type = ShopConfiguration.type
    )
    .selections(__shopConfiguration)
    .build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configurations",
      type = ChannelConfiguration.type.notNull()
    )
    .selections(__configurations)
    .build()
  )

  /**
   * channel is the nullable entry point, and its channelId argument comes from the query variable
   * of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build()
    ))
    .selections(__channel)
    .build()
  )
}
