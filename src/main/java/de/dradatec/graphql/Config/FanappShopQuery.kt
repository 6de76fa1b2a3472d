/*
 * Describes the GraphQL query that reads a channel's shop setup: groups of jerseys, each with a
 * link, a variant and images that may carry a name and a number. channelId is the only variable.
 * The response adapter fills the chain Data, Channel, Configurations, ShopConfiguration,
 * JerseyConfiguration, Jersey, Image and Flock, mirroring the nesting of OPERATION_DOCUMENT and
 * the root selections. Nullable links in that chain can cut it short: a null channel or a null
 * shopConfiguration means there is no jersey list at all, so readers walk it with safe calls.
 */
package de.dradatec.graphql.Config

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.Config.adapter.FanappShopQuery_ResponseAdapter
import de.dradatec.graphql.Config.adapter.FanappShopQuery_VariablesAdapter
import de.dradatec.graphql.Config.selections.FanappShopQuerySelections

/**
 * As a data class, two queries for the same channelId are equal and have the same hash code.
 */
public data class FanappShopQuery(
  public val channelId: String,
) : Query<FanappShopQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    FanappShopQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      FanappShopQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = de.dradatec.graphql.type.Query.type
      )
      .selections(FanappShopQuerySelections.__root)
      .build()

  /**
   * channel may be null. For example,
   * data.channel?.configurations?.shopConfiguration?.jerseyConfigurations yields null when either
   * channel or shopConfiguration is null.
   */
  public data class Data(
    public val channel: Channel?,
  ) : Query.Data

  public data class Channel(
    public val configurations: Configurations,
  )

  public data class Configurations(
    public val shopConfiguration: ShopConfiguration?,
  )

  public data class ShopConfiguration(
    public val jerseyConfigurations: List<JerseyConfiguration>,
  )

  /**
   * showInConfigurator is a plain flag per group. type and label are required strings, and jerseys
   * is a non-null list that may still be empty.
   */
  public data class JerseyConfiguration(
    public val showInConfigurator: Boolean,
    public val type: String,
    public val label: String,
    public val jerseys: List<Jersey>,
  )

  public data class Jersey(
    public val link: String,
    public val images: List<Image>,
    public val variant: String,
  )

  /**
   * flock is optional per image, and even when it is present, its name and number may each be
   * null, so an image can carry a number without a name.
   */
  public data class Image(
    public val flock: Flock?,
    public val path: String,
    public val view: String,
  )

  public data class Flock(
    public val name: String?,
    public val number: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ac2c84eb2214e099222442ad58c6bf21727d5fe0280f115470f10a80274796b8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query FanappShop($channelId: String!) {
     *   channel(channelId: $channelId) {
     *     configurations {
     *       shopConfiguration {
     *         jerseyConfigurations {
     *           showInConfigurator
     *           type
     *           label
     *           showInConfigurator
     *           jerseys {
     *             link
     *             images {
     *               flock {
     *                 name
     *                 number
     *               }
     *               path
     *               view
     *             }
     *             variant
     *           }
     *         }
     *       }
     *     }
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query FanappShop(${'$'}channelId: String!) { channel(channelId: ${'$'}channelId) { configurations { shopConfiguration { jerseyConfigurations { showInConfigurator type label showInConfigurator jerseys { link images { flock { name number } path view } variant } } } } } }"

    public const val OPERATION_NAME: String = "FanappShop"
  }
}
