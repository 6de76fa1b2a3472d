package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.image.TransformationPreset
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ImageSource(
    val url: String,
    val overrides: List<Override> = emptyList(),
    val alt: String? = null,
    val caption: String? = null,
    val copyright: String? = null,
    val resId: Int? = null
) : Parcelable {
    /**
     * Gibt die URL für ein bestimmtes Preset zurück.
     * Falls ein Override vorliegt, wird die Override-URL genutzt, andernfalls die Basis-URL.
     */
    fun get(transformationPreset: TransformationPreset): String {
        // The first override whose preset matches wins: with overrides [Override(A, "a.jpg")],
        // get(A) gives "a.jpg" and get(B) falls back to url.
        return overrides
            .firstOrNull { it.transformationPreset == transformationPreset }
            ?.url
            ?: url
    }

    @Immutable
    @Parcelize
    data class Override(
        val transformationPreset: TransformationPreset,
        val url: String
    ) : Parcelable

    companion object {
        /**
         * Blank url and no overrides, so get returns an empty string for every preset.
         */
        val empty = ImageSource("", emptyList(), null, null, null)

        val dummy = ImageSource(url = "https://www.google.com", overrides = listOf(), alt = "Google", caption = "Caption", copyright = "© Copyright")

        /**
         * Erstellt eine ImageSource aus einer URL.
         */
        fun of(url: String) = ImageSource(
            url = url,
            overrides = listOf(),
            alt = null,
            caption = null,
            copyright = null
        )

        /**
         * url is blank and there are no overrides, so get always returns an empty string; the
         * image is identified by resId alone.
         */
        fun of(resId: Int) = ImageSource(
            url = "",
            overrides = listOf(),
            alt = null,
            caption = null,
            copyright = null,
            resId = resId
        )
    }
}
