/*
 * Maps each jersey option to a Type and turns a jersey into a shop link or an image path with
 * optional overlay layers. Both lookups find the Type by the jersey's option and return null when
 * none is mapped. Front views prefer the default variant and fall back to the personalized one.
 * Back views use the default only when name and number are both empty. Type.combine merges partial
 * entries, and the companion supplies empty and placeholder configurations.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UrlString

@Immutable
data class ShopConfiguration(
    val types: Map<JerseyOption, Type>
) {

    /**
     * Back views fill the personalized link's placeholders: a template ending in {{ name }}-{{
     * number }}, with name AB and number 7, ends in AB-7, and an empty value removes its
     * placeholder.
     */
    fun getShopUrl(jersey: Jersey): UrlString.Complete? {
        val type = this.types[jersey.jerseyOption] ?: return null
        val shopUrl = when (jersey.view) {
            Jersey.View.Front -> type.default?.shopUrl ?: type.personalized?.shopUrl
            is Jersey.View.Back -> {
                // With neither name nor number the default link is used with no fallback, so a
                // missing default gives null.
                if (jersey.view.name.isEmpty() && jersey.view.number.isEmpty()) type.default?.shopUrl
                else type.personalized?.shopUrl
                    ?.replace("{{ name }}", jersey.view.name)
                    ?.replace("{{ number }}", jersey.view.number)
            }
        }

        return shopUrl?.let(UrlString::Complete)
    }

    fun getCloudinaryUrl(jersey: Jersey): UrlPathWithLayers? {
        val type = this.types[jersey.jerseyOption] ?: return null
        return when (jersey.view) {
            is Jersey.View.Back -> {
                if (jersey.view.name.isEmpty() && jersey.view.number.isEmpty())
                    type.default?.cloudinaryPath?.let { UrlPathWithLayers(layers = null, path = UrlString.FilePath(it)) }
                else {
                    // The name and number flock overlays are concatenated into one layer path
                    val name = if (jersey.view.name.isEmpty()) "" else
                        type.personalized?.nameFlock?.replace("{{ name }}", jersey.view.name) ?: ""
                    // Each flock is added only when its value is set, and a missing template adds
                    // nothing; with name AB and no number, the layers are just the name flock with
                    // AB filled in.
                    val number = if (jersey.view.number.isEmpty()) "" else
                        type.personalized?.numberFlock?.replace("{{ number }}", jersey.view.number) ?: ""

                    // Without a personalized variant this gives null, even when a default exists.
                    type.personalized?.cloudinaryPath?.let {
                        UrlPathWithLayers(
                            layers = "$name$number",
                            path = UrlString.FilePath(it)
                        )
                    }
                }
            }

            // Front images never carry layers and use the default path before the personalized
            // one.
            Jersey.View.Front ->
                (type.default?.cloudinaryPath ?: type.personalized?.cloudinaryPath)
                    ?.let {
                        UrlPathWithLayers(
                            layers = null,
                            path = UrlString.FilePath(it),
                        )
                    }

        }
    }

    data class Type(
        val label: String,
        val default: Default?,
        val personalized: Personalized?,
        val showInConfigurator: Boolean,
    ) {
        /**
         * Merges left-biased: the label and any non-null variants come from this, rhs only fills
         * missing variants, and the flag is true if either side's is.
         */
        fun combine(rhs: Type) = Type(
            label = label,
            default = default ?: rhs.default,
            personalized = personalized ?: rhs.personalized,
            showInConfigurator = showInConfigurator || rhs.showInConfigurator
        )

        companion object {
            // Both variants here are non-null with empty strings, so combining with empty on the
            // left ignores every rhs variant.
            val empty = Type(
                label = "",
                default = Default.empty,
                personalized = Personalized.empty,
                showInConfigurator = false
            )
        }
    }

    data class Default(
        val cloudinaryPath: String,
        val shopUrl: String
    ) {
        companion object {
            val empty = Default("", "")
        }
    }

    data class Personalized(
        val numberFlock: String?,
        val nameFlock: String?,
        val cloudinaryPath: String,
        val shopUrl: String
    ) {
        companion object {
            val empty = Personalized(null, null, "", "")
        }
    }

    companion object {
        const val cloudinaryBaseUrl = "https://img.images.example/image/upload"
        val empty = ShopConfiguration(types = emptyMap())
        /**
         * Home and away entries for both views, all with empty paths and links.
         */
        val dummy = ShopConfiguration(
            mapOf(
                JerseyOption("HOME", JerseyView.Front) to Type.empty.copy(label = "Home"),
                JerseyOption("HOME", JerseyView.Back) to Type.empty.copy(label = "Home"),
                JerseyOption("AWAY", JerseyView.Front) to Type.empty.copy(label = "Away"),
                JerseyOption("AWAY", JerseyView.Back) to Type.empty.copy(label = "Away"),
            )
        )
    }
}
