/*
 * Maps the channel configuration query result onto ChannelConfig and exposes the repository on
 * ApiService. Any missing node in the nullable response tree yields null for that field rather
 * than a failure. Confetti images come from a JSON string inside a special-feature entry.
 */
package com.jalnenix.fcb.repositories

import de.dradatec.miasanmia.fanapp.ChannelConfigurationQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.tools.unwrapOr

import java.util.concurrent.CancellationException

import kotlinx.serialization.decodeFromString

/**
 * Each access builds a new repository around the service's data source.
 */
public val ApiService.channelConfigRepository: ChannelConfigRepository
    get() = ChannelConfigRepository(apolloDataSource)

/**
 * If the response's channel is null, the result has a null headerLogo and a non-null UiThemeConfig
 * whose header and confettiImages are both null.
 */
internal fun ChannelConfigurationQuery.Data.toChannelConfig() =
    ChannelConfig(
        headerLogo = channel?.configurations?.header?.logo?.logo?.url?.toString(),
        uiTheme = UiThemeConfig(
            header = channel?.configurations?.uiCustomization?.uiTheme?.header?.large?.url?.toString(),
            confettiImages = channel?.configurations
                ?.uiCustomization
                ?.specialFeatures
                ?.firstOrNull { feature ->
                    feature.key.equals(
                        other = "confetti-rain",
                        ignoreCase = true,
                    )
                }
                ?.data
                ?.let { data ->
                    // malformed feature data is ignored, cancellation and errors are rethrown
                    val parsed: Try<SpecialEffectsConfig, Throwable> = try {
                        // Only the first feature whose key is confetti-rain, in any letter case,
                        // is decoded; later entries with that key are ignored.
                        Ok(fcbJsonSerializer.decodeFromString<SpecialEffectsConfig>(data))
                    } catch (e: CancellationException) {
                        // This keeps coroutine cancellation propagating instead of becoming a
                        // parse failure.
                        throw e
                    } catch (e: Error) {
                        throw e
                    } catch (e: Throwable) {
                        // Any other throwable, such as a malformed JSON payload, becomes an Err.
                        Err(e)
                    }
                    // A failed decode falls back to null, so confettiImages is null just as if the
                    // feature were absent.
                    parsed.unwrapOr(null)?.images
                }
                ?.toNonEmptyOrNull(),
        ),
    )
