package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Tema ayarlarını oluşturan builder sınıfı.
 *
 * Bu sınıf DSL (Domain Specific Language) yapısı kullanarak
 * Storyteller bileşenlerinin görsel özelliklerini yapılandırır.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {

    /**
     * Temada kullanılan kaynaklar (ör. yazı tipleri).
     */
    @UiThemeDsl
    @Serializable
    sealed class StorytellerResource {
        @UiThemeDsl
        @Serializable
        sealed class StorytellerFont {

            companion object {
                /**
                 * Wraps a resource ID in FontResource; the Int is stored unchecked.
                 */
                fun fontRes(res: Int): FontResource = FontResource(
                    resource = res
                )
            }

            @UiThemeDsl
            @Serializable
            data class FontFile(
                val path: String,
                val fonts: Map<StorytellerFontWeight, String?>,
            ) : StorytellerFont()

            @UiThemeDsl
            @Serializable
            data class FontResource(
                val resource: Int
            ) : StorytellerFont()

            /**
             * Weights use the common 100-step scale, from 400 for REGULAR to 900 for BLACK.
             */
            enum class StorytellerFontWeight(val weight: Int) {
                REGULAR(400),
                MEDIUM(500),
                SEMI_BOLD(600),
                BOLD(700),
                HEAVY(800),
                BLACK(900)
            }
        }
    }

    /**
     * Tile elemanlarının stillerini özelleştiren builder.
     *
     * Bu sınıf sayesinde:
     * - Chip butonların görünümü
     * - Başlık alanı tasarımı
     * - Dairesel ve dikdörtgen tile'ların stili
     *
     * gibi arayüz elemanlarını özelleştirebilirsiniz.
     */
    @UiThemeDsl
    @Serializable
    class TilesBuilder {
        /**
         * Each TilesBuilder creates its own child builders, so no two share settings.
         */
        val chip: ChipBuilder = ChipBuilder()
        private val liveChip: LiveChipBuilder = LiveChipBuilder()
        val title: TitleBuilder = TitleBuilder()
        val circularTile: CircularTileBuilder = CircularTileBuilder()
        val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()

        /**
         * Runs the block on the existing title instance, so repeated calls add to the same
         * settings instead of replacing them.
         */
        fun title(block: TitleBuilder.() -> Unit) {
            title.block()
        }
    }
}
