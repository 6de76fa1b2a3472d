/*
 * Loads three remote app configuration documents through ApolloDataSource, each picked by a path
 * and the channel id of the language. getAppConfiguration always fetches with NetworkOnly and
 * passes fetch errors through as Err. On success it hands the data to a transform. Each public
 * getter decodes the appConfiguration JSON string with kotlinx.serialization. A decoding failure
 * is logged and replaced with null, or with a default BootstrapMenu, so callers get Err only for
 * fetch failures. Menus are filtered further by toMenu.
 */
package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.backend.UsercentricsConfig
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.MenuCategory
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.model.bootstrap.MenuItem
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.isErr
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.serialization.serializer
import timber.log.Timber
import java.util.concurrent.CancellationException
import de.dradatec.miasanmia.graphql.module.ApiService

class BootstrapRepository(
    private val apolloDataSource: ApolloDataSource
) {

    /**
     * Each path is sent as the configuration key of the fetch query.
     */
    private enum class BootstrapComponent(val path: String) {
        Bootstrap("app/bootstrap/app-bootstrap-configuration"),
        AppMenu("app/bootstrap/app-menu-configuration"),
        Usercentrics("app/bootstrap/usercentrics");
    }

    /**
     * Ok(null) means the fetch worked but the JSON could not be decoded into Bootstrap.
     */
    suspend fun getBootstrap(language: Language): Try<Bootstrap?, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        return getAppConfiguration(language, BootstrapComponent.Bootstrap) {
            val parsed = parseFrom<Bootstrap>(it)
            if (parsed.isErr) {
                Timber.e("\ud83d\udca3[Bootstrap] Failed to parse Bootstrap: %s", (parsed as Err<*>).error.toString())
            }
            parsed.unwrapOr(null)
        }
    }

    suspend fun getAppMenu(language: Language): Try<BootstrapMenu, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        return getAppConfiguration(language, BootstrapComponent.AppMenu) {
            val parsed = parseFrom<BootstrapMenu>(it)
            if (parsed.isErr) {
                Timber.e("\ud83d\udca3[Bootstrap] Failed to parse AppMenu: %s", (parsed as Err<*>).error.toString())
            }
            // A parse error gives a default-constructed BootstrapMenu; a successful parse is
            // filtered and localized by toMenu.
            when (parsed) {
                is Err -> BootstrapMenu()
                is Ok -> parsed.value.toMenu(language)
            }
        }
    }

    /**
     * Ok(null) means the fetch worked but decoding into UsercentricsConfig failed.
     */
    suspend fun getUsercentrics(language: Language): Try<UsercentricsConfig?, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        return getAppConfiguration(language, BootstrapComponent.Usercentrics) {
            val parsed = parseFrom<UsercentricsConfig>(it)
            if (parsed.isErr) {
                Timber.e("\ud83d\udca3[Bootstrap] Failed to parse UCConfig: %s", (parsed as Err<*>).error.toString())
            }
            parsed.unwrapOr(null)
        }
    }

    /**
     * NetworkOnly skips the normalized cache on reads, so every call makes a network request. The
     * transform runs only on Ok, and it runs inside this suspend call.
     */
    private suspend fun <A> getAppConfiguration(language: Language, component: BootstrapComponent, transform: (FanappAppConfigurationQuery.Data) -> A): Try<A, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val result = apolloDataSource.fetchAppConfiguration(
            FetchPolicy.NetworkOnly,
            language.getFcbChannelId(),
            component.path
        )
        // Err is returned as is, because its error type already matches the declared result type.
        val mapped: Try<A, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> = when (result) {
            is Err -> result
            is Ok -> Ok(transform(result.value))
        }
        // Errors are logged under the class's simple name before the result is returned.
        return mapped.logError(BootstrapRepository::class.java.simpleName)
    }

    /**
     * reified A lets the serializer be looked up from the serializers module at each call site, so
     * A needs a registered or generated serializer.
     */
    private inline fun <reified A> parseFrom(data: FanappAppConfigurationQuery.Data): Try<A, Throwable> {
        return try {
            Ok(
                fcbJsonSerializer.decodeFromString(
                    fcbJsonSerializer.serializersModule.serializer<A>(),
                    data.appConfiguration
                )
            )
        } catch (e: CancellationException) {
            // The JVM CancellationException is what Kotlin coroutines use for cancellation;
            // rethrowing it keeps an outer cancellation from being turned into a parse Err.
            throw e
        } catch (e: Error) {
            // JVM Errors such as OutOfMemoryError propagate; only exceptions become Err.
            throw e
        } catch (e: Throwable) {
            Err(e)
        }
    }

    /**
     * Categories with a null category are dropped. Items whose id matches no MenuId are
     * dropped, a null item list becomes empty, and each path is picked for the given language.
     */
    private fun BootstrapMenu.toMenu(language: Language): BootstrapMenu {
        // Category and item order are kept. If several MenuId entries share an id, firstOrNull
        // picks the one declared first.
        return BootstrapMenu(menuCategories.mapNotNull { category ->
            category.category?.let {
                // category.category is passed on here after the let above has checked it is not
                // null.
                MenuCategory(
                    category = category.category,
                    menuItems = category.itemsRaw?.mapNotNull { raw ->
                        MenuId.entries.firstOrNull { it.id == raw.id }?.let { id ->
                            MenuItem(
                                menuId = id,
                                pathValue = raw.get(language)
                            )
                        }
                    } ?: emptyList()
                )
            }
        })
    }
}


/**
 * Each access builds a new repository over the same ApolloDataSource; nothing is cached between
 * calls.
 */
public val ApiService.bootstrapRepository: BootstrapRepository
    get() = BootstrapRepository(apolloDataSource)
