/*
 * Assembles the header presentation model from settings and labels. Every link is delegated to the
 * injected header link mapper, and the language, close and back callbacks are passed through. The
 * close and back actions are set only when their flags are true; otherwise the model gets null for
 * them.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderLanguagePM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCLinkPM

internal class UCHeaderMapperImpl(
    private val headerLinkMapper: UCHeaderLinkMapper,
    private val onSelectLanguage: (language: String, onSelectLanguage: (needsRefresh: Boolean) -> Unit) -> Unit,
    private val onCloseButton: () -> Unit,
    private val onBackButton: () -> Unit
) : UCHeaderMapper {

    override fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        image: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        showBackButton: Boolean
    ): UCHeaderPM =
        UCHeaderPM(
            title = title(headerSettings),
            description = description(headerSettings),
            readExtraLabel = internationalizationLabels.general.readMore,
            shortDescription = headerSettings.shortDescription,
            logo = logo(logoUrl, image),
            language = language(headerSettings),
            links = links(headerSettings),
            onBackButton = if (showBackButton) onBackButton else null,
            onCloseButton = if (showCloseButton) onCloseButton else null
        )

    private fun title(settings: UCHeaderSettings): String =
        settings.title

    private fun description(settings: UCHeaderSettings): String =
        settings.contentDescription

    /**
     * With no language settings the header has no language selector; the selection callback is
     * handed over unchanged.
     */
    private fun language(settings: UCHeaderSettings): UCHeaderLanguagePM? =
        settings.language?.let {
            UCHeaderLanguagePM(
                availableLanguages = it.available,
                selectedLanguage = it.selected,
                onSelectLanguage = onSelectLanguage
            )
        }

    /**
     * Keeps the nested grouping: each inner list of links becomes a row of link models in the same
     * order.
     */
    private fun links(settings: UCHeaderSettings): List<List<UCLinkPM>> =
        settings.links.map { list -> list.map { link -> headerLinkMapper.map(link) } }

    /**
     * A given image takes precedence over logoUrl; otherwise a URL resource is built from logoUrl,
     * with null turned into an empty string.
     */
    private fun logo(logoUrl: String?, image: UCImage?): ImageRes =
        image?.image ?: ImageResUrl(logoUrl.orEmpty())
}
