/*
 * Holds a resolved theme as read-only serializable data: a light and a dark Theme, each a tree of
 * per-screen sections. Every field has a concrete value except the optional drawables, fonts,
 * gradients, border colors and text theme color. activeTheme picks the variant for a list style,
 * reading the system night mode for AUTO. Colors are plain ARGB Ints, encoded as JSON numbers,
 * except the Gradient colors, which use IntAsColorStringSerializer's hex strings. Fields that have
 * a default may be left out of the JSON; all others are required when decoding.
 */
package com.torsano.domain.entities.theme.builders

import android.content.Context
import android.content.res.Configuration
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import kotlinx.serialization.Serializable

/**
 * A resolved theme: the light and the dark variant built by [UiThemeBuilder], with every value
 * that the builders left unset filled with its default.
 */
@Serializable
data class UiTheme(
    val light: Theme,
    val dark: Theme,
    val name: String? = null
) {

    /**
     * AUTO follows the system night mode; LIGHT and DARK force one variant.
     */
    fun activeTheme(context: Context, style: StorytellerListViewStyle): Theme =
        when (style) {
            StorytellerListViewStyle.LIGHT -> light
            StorytellerListViewStyle.DARK -> dark
            // AUTO is decided on each call from the current configuration, so a night mode change
            // is picked up the next time the theme is read.
            StorytellerListViewStyle.AUTO -> {
                // Masking keeps only the night bits of uiMode; UI_MODE_NIGHT_NO and
                // UI_MODE_NIGHT_UNDEFINED both fall to light.
                val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) dark else light
            }
        }

    /**
     * One variant. isDark and themeIdentifier are copied from resolveTheme's arguments, and font
     * is the builder font that the text sections fall back to.
     */
    @Serializable
    data class Theme(
        val isDark: Boolean,
        val themeIdentifier: String,
        val colors: ColorsTheme,
        val font: StorytellerFont? = null,
        val primitives: PrimitivesTheme,
        val search: SearchTheme,
        val lists: ListsTheme,
        val tiles: TilesTheme,
        val player: PlayerTheme,
        val buttons: ButtonsTheme,
        val instructions: InstructionsTheme,
        val engagementUnits: EngagementUnitsTheme,
        val home: HomeTheme
    ) {

        /**
         * Colors here are written as "#AARRGGBB" strings, and "#RRGGBB" is also accepted on
         * decode, getting an opaque alpha. Without positions, the gradient runs diagonally from
         * TopLeft to BottomRight.
         */
        @Serializable
        data class Gradient(
            @Serializable(with = IntAsColorStringSerializer::class)
            val startColor: Int,
            @Serializable(with = IntAsColorStringSerializer::class)
            val endColor: Int,
            val startPosition: Position = Position.TopLeft,
            val endPosition: Position = Position.BottomRight
        ) {
            @Serializable
            enum class Position {
                /**
                 * These constants have no SerialName, so JSON must use the constant names exactly,
                 * such as "TopLeft".
                 */
                TopLeft, TopCenter, TopRight, CenterLeft, Center, CenterRight, BottomLeft, BottomCenter, BottomRight
            }
        }

        /**
         * Colors are signed Ints in JSON, so an opaque color is negative; for example, 0xFF000000
         * is -16777216.
         */
        @Serializable
        data class ColorsTheme(
            val primary: Int,
            val success: Int,
            val alert: Int,
            val white: TextColors,
            val black: TextColors
        ) {
            /**
             * When unset, resolveTheme fills secondary and tertiary by applying withAlpha with 0.7
             * and 0.4 to WHITE or BLACK.
             */
            @Serializable
            data class TextColors(
                val primary: Int,
                val secondary: Int,
                val tertiary: Int
            )
        }

        /**
         * cornerRadius also becomes ButtonsTheme.cornerRadius when the buttons section sets none.
         */
        @Serializable
        data class PrimitivesTheme(val cornerRadius: Int)

        /**
         * Shared by the search heading, the list title and the home title; textColor is nullable
         * in the type, yet resolveTheme gives each of the three a value.
         */
        @Serializable
        data class TextTheme(
            val font: StorytellerFont? = null,
            val textSize: Int,
            val lineHeight: Int,
            val textCase: TextCaseTheme,
            val textColor: Int? = null
        )

        @Serializable
        data class SearchTheme(
            val backIcon: StorytellerDrawable? = null,
            val heading: TextTheme
        )

        /**
         * backgroundColor, unless set, is the variant's background, as in the instructions and
         * home sections.
         */
        @Serializable
        data class ListsTheme(
            val backgroundColor: Int,
            val animateTilesOnReorder: Boolean,
            val enablePlayerOpen: Boolean,
            val grid: GridTheme,
            val row: RowTheme,
            val title: TextTheme
        ) {
            /**
             * Defaults are 2 columns and tile spacing 8, with both insets 0.
             */
            @Serializable
            data class GridTheme(
                val tileSpacing: Int,
                val columns: Int,
                val topInset: Int,
                val bottomInset: Int
            )

            /**
             * Defaults are tile spacing 8 and an inset of 12 at each end.
             */
            @Serializable
            data class RowTheme(
                val tileSpacing: Int,
                val startInset: Int,
                val endInset: Int
            )
        }

        /**
         * Holds its own live chip plus one per tile shape, all built by the same local function in
         * resolveTheme.
         */
        @Serializable
        data class TilesTheme(
            val chip: ChipTheme,
            val liveChip: LiveChipTheme,
            val title: TitleTheme,
            val circularTile: CircularTileTheme,
            val rectangularTile: RectangularTileTheme
        ) {
            /**
             * borderColor has no fallback and stays null when unset.
             */
            @Serializable
            data class ChipTheme(
                val textSize: Int,
                val show: Boolean,
                val borderColor: Int? = null
            )

            /**
             * The unread and read states each have their own background, text color, image and
             * border. The unread background defaults to the alert color, the read background to a
             * fixed constant, and both text colors to WHITE.
             */
            @Serializable
            data class LiveChipTheme(
                val unreadImage: StorytellerDrawable? = null,
                val unreadBackgroundGradient: Gradient? = null,
                val unreadBackgroundColor: Int,
                val unreadTextColor: Int,
                val readBackgroundColor: Int,
                val readTextColor: Int,
                val readImage: StorytellerDrawable? = null,
                val unreadBorderColor: Int? = null,
                val readBorderColor: Int? = null
            )

            /**
             * alignment holds a Gravity constant, START unless set.
             */
            @Serializable
            data class TitleTheme(
                val titleSize: Int,
                val lineHeight: Int,
                val alignment: Int
            )

            /**
             * The unread and read states differ in indicator color, border width and title color.
             * The unread indicator defaults to primary, and both border widths default to 2.
             */
            @Serializable
            data class CircularTileTheme(
                val title: TitleColors,
                val unreadIndicatorColor: Int,
                val readIndicatorColor: Int,
                val unreadBorderWidth: Int,
                val readBorderWidth: Int,
                val unreadIndicatorBorderColor: Int? = null,
                val readIndicatorBorderColor: Int? = null,
                val liveChip: LiveChipTheme,
                val unreadIndicatorGradient: Gradient? = null
            ) {
                @Serializable
                data class TitleColors(
                    val unreadTextColor: Int,
                    val readTextColor: Int
                )
            }

            /**
             * Unlike the circular tile, the title color here defaults to WHITE in both variants.
             */
            @Serializable
            data class RectangularTileTheme(
                val title: TitleColor,
                val chip: ChipAlignment,
                val unreadIndicator: UnreadIndicatorTheme,
                val padding: Int,
                val liveChip: LiveChipTheme
            ) {
                @Serializable
                data class TitleColor(val textColor: Int)

                /**
                 * alignment holds a Gravity constant, END unless set.
                 */
                @Serializable
                data class ChipAlignment(val alignment: Int)

                /**
                 * The unread badge: backgroundColor defaults to primary, textColor to WHITE and
                 * textSize to 11.
                 */
                @Serializable
                data class UnreadIndicatorTheme(
                    val backgroundColor: Int,
                    val textColor: Int,
                    val textSize: Int,
                    val image: StorytellerDrawable? = null,
                    val borderColor: Int? = null
                )
            }
        }

        /**
         * Every show flag resolves to true unless the builder sets it.
         */
        @Serializable
        data class PlayerTheme(
            val showStoryIcon: Boolean,
            val showTimestamp: Boolean,
            val showShareButton: Boolean,
            val showLikeButton: Boolean,
            val showMoreButton: Boolean,
            val icons: IconsTheme,
            val liveChip: LiveChipTheme
        ) {
            /**
             * resolveTheme gives none of these icons a fallback, so unset ones stay null.
             */
            @Serializable
            data class IconsTheme(
                val share: StorytellerDrawable? = null,
                val refresh: StorytellerDrawable? = null,
                val close: StorytellerDrawable? = null,
                val like: LikeTheme,
                val more: StorytellerDrawable? = null
            ) {
                @Serializable
                data class LikeTheme(
                    val initial: StorytellerDrawable? = null,
                    val liked: StorytellerDrawable? = null
                )
            }

            /**
             * A different type from TilesTheme.LiveChipTheme: it has one state only, defaulting to
             * WHITE text on the alert color.
             */
            @Serializable
            data class LiveChipTheme(
                val textColor: Int,
                val image: StorytellerDrawable? = null,
                val backgroundGradient: Gradient? = null,
                val backgroundColor: Int,
                val borderColor: Int? = null
            )
        }

        /**
         * The background defaults to primary and the text to WHITE, in both variants.
         */
        @Serializable
        data class ButtonsTheme(
            val backgroundColor: Int,
            val textColor: Int,
            val textCase: TextCaseTheme,
            val cornerRadius: Int
        )

        /**
         * headingColor and subheadingColor follow the variant's text color unless set.
         */
        @Serializable
        data class InstructionsTheme(
            val show: Boolean,
            val headingColor: Int,
            val headingTextCase: TextCaseTheme,
            val headingFont: StorytellerFont? = null,
            val subheadingColor: Int,
            val backgroundColor: Int,
            val icons: IconsTheme,
            val button: ButtonTheme
        ) {
            @Serializable
            data class IconsTheme(
                val forward: StorytellerDrawable? = null,
                val pause: StorytellerDrawable? = null,
                val back: StorytellerDrawable? = null,
                val move: StorytellerDrawable? = null
            )

            /**
             * The defaults invert with the variant: a WHITE background with BLACK text for dark
             * themes, and the opposite for light themes.
             */
            @Serializable
            data class ButtonTheme(
                val backgroundColor: Int,
                val textColor: Int
            )
        }

        @Serializable
        data class EngagementUnitsTheme(
            val poll: PollTheme,
            val triviaQuiz: TriviaQuizTheme
        ) {
            /**
             * The answer text defaults to BLACK in both variants; the percent bar and the selected
             * answer border default to primary.
             */
            @Serializable
            data class PollTheme(
                val answerTextColor: Int,
                val percentBarColor: Int,
                val selectedAnswerBorderColor: Int,
                val answeredMessageTextColor: Int,
                val selectedAnswerBorderImage: StorytellerDrawable? = null
            )

            /**
             * correctColor falls back to the theme's success color and incorrectColor to alert, so
             * changing those two also recolors the quiz.
             */
            @Serializable
            data class TriviaQuizTheme(
                val correctColor: Int,
                val incorrectColor: Int
            )
        }

        /**
         * The heading and title text default to the variant's text color, with a title size of 18
         * and a line height of 22.
         */
        @Serializable
        data class HomeTheme(
            val headingColor: Int,
            val headingTextCase: TextCaseTheme,
            val headingFont: StorytellerFont? = null,
            val backgroundColor: Int,
            val titleText: TextTheme
        )
    }
}
