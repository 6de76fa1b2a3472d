/*
 * Converts shop query data into a ShopConfiguration keyed by jersey type and view, and provides a
 * factory for the repository that fetches it. For each jersey configuration, the first default
 * jersey and the first personalized jersey become (JerseyOption, Type) pairs, one per image with a
 * recognised view. Pairs that end up under an equal key are merged through the local associate
 * using Type.combine.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.graphql.Config.FanappShopQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyOption
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyVariant
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyView
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration.Default
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration.Personalized
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration.Type

import java.util.Locale

fun ApiService.getShopConfigurationRepository() =
    ShopConfigurationRepository(
        apolloDataSource = apolloDataSource,
    )

/**
 * Returns null only when channel, its configurations, the shop configuration or the jersey
 * configuration list is null. An empty list still yields a ShopConfiguration with no types.
 */
internal fun FanappShopQuery.Data.toShopConfiguration(): ShopConfiguration? {
    // Jerseys whose variant is neither default nor personalized group under a null key and are
    // dropped, and any jersey after the first of a variant is ignored. Example: one default jersey
    // with front and back images plus one personalized jersey with a front image give two lists,
    // holding two pairs and one pair.
    val jerseys = channel?.configurations
        ?.shopConfiguration
        ?.jerseyConfigurations
        ?.flatMap { jerseyConfig ->
            jerseyConfig.jerseys.groupBy { jersey ->
                jersey.variant.toJerseyVariant()
            }.let { variants ->
                listOfNotNull(
                    variants[JerseyVariant.Default]
                        ?.firstOrNull()
                        ?.toDefault(jerseyConfig),
                    variants[JerseyVariant.Personalized]
                        ?.firstOrNull()
                        ?.toPersonalized(jerseyConfig),
                )
            }
        }

    // The transform returns each pair unchanged. In the example, the personalized front pair has
    // the same type and view as the default front pair, so their Types are combined, while the
    // back key keeps only the default Type.
    val jerseyOptions = jerseys?.flatten()?.associate(Type::combine) {
        return@associate it
    }

    return if (jerseyOptions == null) {
        null
    } else {
        ShopConfiguration(
            types = jerseyOptions
        )
    }
}

/**
 * Matching ignores case and uses Locale.ROOT, so the result does not depend on the device locale.
 * Unknown strings give null.
 */
private fun String.toJerseyVariant(): JerseyVariant? =
    when (lowercase(Locale.ROOT)) {
        "default" -> {
            JerseyVariant.Default
        }
        "personalized" -> {
            JerseyVariant.Personalized
        }
        else -> null
    }


/**
 * Same matching as toJerseyVariant. Any view other than front or back gives null, which drops that
 * image.
 */
private fun String.toJerseyView(): JerseyView? =
    when (lowercase(Locale.ROOT)) {
        "front" -> {
            JerseyView.Front
        }
        "back" -> {
            JerseyView.Back
        }
        else -> null
    }

/**
 * Each pair's Type carries only default data with this jersey's shop link. An empty result is
 * still kept by listOfNotNull and adds nothing after flatten.
 */
private fun FanappShopQuery.Jersey.toDefault(
    jerseyConfig: FanappShopQuery.JerseyConfiguration,
): List<Pair<JerseyOption, Type>> {

    return images
        .mapNotNull { image ->
            val jerseyView = image.view.toJerseyView()

            (if (jerseyView == null) {
                null
            } else {
                JerseyOption(
                    type = jerseyConfig.type,
                    view = jerseyView,
                ) to Type(
                    label = jerseyConfig.label,
                    default = Default(
                        cloudinaryPath = image.path,
                        shopUrl = link,
                    ),
                    personalized = null,
                    showInConfigurator = jerseyConfig.showInConfigurator,
                )
            })
        }
}

/**
 * Mirrors toDefault but fills only personalized. Both flock values stay null when the image has no
 * flock.
 */
private fun FanappShopQuery.Jersey.toPersonalized(
    jerseyConfig: FanappShopQuery.JerseyConfiguration,
): List<Pair<JerseyOption, Type>> {

    return images
        .mapNotNull { image ->
            val jerseyView = image.view.toJerseyView()

            (if (jerseyView == null) {
                null
            } else {
                JerseyOption(
                    type = jerseyConfig.type,
                    view = jerseyView,
                ) to Type(
                    label = jerseyConfig.label,
                    default = null,
                    personalized = Personalized(
                        numberFlock = image.flock?.number,
                        nameFlock = image.flock?.name,
                        cloudinaryPath = image.path,
                        shopUrl = link,
                    ),
                    showInConfigurator = jerseyConfig.showInConfigurator,
                )
            })
        }
}

/**
 * Like [kotlin.collections.associate], but values for a key that is already present
 * are merged with [combine] instead of being replaced.
 */
private fun <T, K, V : Any> Iterable<T>.associate(
    combine: (V, V) -> V?,
    transform: (T) -> Pair<K, V>
): Map<K, V> {

    // A linked map keeps keys in first-insertion order, and a merged value keeps its key's
    // original position.
    val map = linkedMapOf<K, V>()

    for (element in this) {

        val (key, value) = transform(element)

        val existing = map[key]

        map[key] = if (existing == null) {
            value
        } else {
            // A null from combine lets the newer value replace the existing one.
            combine(existing, value) ?: value
        }
    }

    return map
}
