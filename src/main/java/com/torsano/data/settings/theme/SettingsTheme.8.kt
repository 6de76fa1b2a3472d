package com.torsano.data.settings.theme

import kotlinx.serialization.Serializable

@Serializable
data class SettingsTheme(
    val dark: Dark,

    val appearance: Appearance,
) {
    @Serializable
    data class Tiles(
        val title: Title? = null,
        val rectangularTile: RectangularTile? = null,
    ) {
        /**
         * A missing show field decodes as true, but an explicit JSON null stays null, so readers
         * must handle both.
         */
        @Serializable
        data class Title(
            val show: Boolean? = true,
        )

        @Serializable
        data class RectangularTile(
            val eyebrow: Eyebrow? = null,
        ) {
            /**
             * Every field defaults to null, so an empty object decodes.
             */
            @Serializable
            data class Eyebrow(
                val show: Boolean? = null,
                val textSize: Int? = null,
                val lineHeight: Int? = null,
                val textColor: String? = null,
            )
        }
    }

}
