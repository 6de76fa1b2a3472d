package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * Contains the default values for [Chips] implementations
 *
 * Whilst [chipsColors] only take an [App] and derive the [ColorTheme] which leads to some colors
 * having to be specified individually, it is also possible to provide all elements directly if
 * the colors should be unique and cannot be provided by some general [ColorTheme] values.
 *
 * Colors shall be defined within the different themes so that they can be easily swapped out
 * with each other whenever theme values need to be updated.
 */
object ChipsDefaults {

    /**
     * Constant that helps defining the horizontal spacing [Dp] between two neighbouring chips
     *
     * Default is 8.0.dp
     */
    val horizontalSpacing: Dp = 8.0.dp

    /**
     * Constant that helps defining the padding [Dp] on the sides of a chip's label
     *
     * Default is 8.0.dp
     */
    val textSidePadding: Dp = 8.0.dp

    /**
     * Corner radius and default [Shape] of a [Chips] composable.
     *
     * @see androidx.compose.foundation.shape.RoundedCornerShape
     */
    val shape: RoundedCornerShape = RoundedCornerShape(8.0.dp)

    /**
     * Animation Spec used in a [Chips] animation
     *
     * @see androidx.compose.animation.core.TweenSpec
     */
    val animationSpec: TweenSpec<Color> = TweenSpec(
        durationMillis = 200,
        easing = FastOutSlowInEasing
    )

    /**
     * The colors used in a [Chips] are subject to change by the user. The colors used over the
     * lifecycle if a [Chips] shall be defined here.
     *
     * Whenever a new [ColorTheme] is added, it has to be added to [getDefaultChipsColors]
     * to ensure, that themes are correctly mirrored.
     *
     * @param app the current [App] used for the UI
     * @param selectedContainer the container [Color] of the selected chip
     * @param selectedBorder the border [Color] of the selected chip
     * @param selectedContent the content [Color] of the selected chip
     * @param unselectedContainer the container [Color] of the deselected chip
     * @param unselectedBorder the border [Color] of the deselected chip
     * @param unselectedContent the content [Color] of the deselected chip
     * @return the [ChipsColors] for a certain [ColorTheme] and [App] and the given colors
     */
    @Composable
    fun chipsColors(
        app: App = AppTheme.app,
        selectedContainer: Color = Color.Unspecified,
        selectedBorder: Color = Color.Unspecified,
        selectedContent: Color = Color.Unspecified,
        unselectedContainer: Color = Color.Unspecified,
        unselectedBorder: Color = Color.Unspecified,
        unselectedContent: Color = Color.Unspecified,
    ): ChipsColors {
        // This call resolves to the single-parameter overload because that one needs no default
        // values, so the call does not recurse. The theme defaults are resolved first.
        val chipsColors = chipsColors(app)
        // copy replaces only the arguments that are not Color.Unspecified. For example, passing
        // only selectedContent = Color.Black changes that one slot and keeps the other five from
        // the theme.
        return chipsColors.copy(
            selectedContainer = selectedContainer,
            selectedBorder = selectedBorder,
            selectedContent = selectedContent,
            unselectedContainer = unselectedContainer,
            unselectedBorder = unselectedBorder,
            unselectedContent = unselectedContent
        )
    }

    /**
     * The colors used in a [Chips] are subject to change by the user. The colors used over the
     * lifecycle if a [Chips] shall be defined here.
     *
     * Whenever a new [ColorTheme] is added, it has to be added to [getDefaultChipsColors]
     * to ensure, that themes are correctly mirrored.
     *
     * @param app the current [App] for the UI
     * @return the [ChipsColors] for a certain [ColorTheme] an [App]
     */
    @Composable
    fun chipsColors(
        app: App = AppTheme.app
    ): ChipsColors {
        // The color theme is read from the composition and cannot be passed in, which is why every
        // chipsColors overload must be called from a composable.
        return getDefaultChipsColors(
            theme = AppTheme.colorTheme,
            app = app
        )
    }

    /**
     * The default sizes used for a [Chips]
     *
     * @return the default [ChipsSizes] of the [Chips] composable
     */
    @Composable
    fun chipsSizes(): ChipsSizes = getDefaultChipsSizes()

    /**
     * The sizes used in a [Chips] are subject to change by the user. The sizes used for a
     * [Chips] shall be defined here
     *
     * @param minWidth the minimum [Dp] width the chip shall have
     * @param minHeight the minimum [Dp] height the chip shall have
     * @param fontSize the font size of the chip's label
     * @param fontWeight the font weight of the chip's label
     * @return a [ChipsSizes] instance representing the desired sizes of the [Chips] composable
     */
    @Composable
    fun chipsSizes(
        minWidth: Dp = Dp.Unspecified,
        minHeight: Dp = Dp.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
    ): ChipsSizes {
        // Like chipsColors, this resolves to the no-argument overload, which needs no defaults, so
        // it does not call itself.
        val chipsSizes = chipsSizes()
        // Dp.Unspecified and TextUnit.Unspecified keep the defaults, and so does a null weight.
        // For example, chipsSizes(fontSize = 16.sp) gives 0.dp by 0.dp minimums, 16.sp text and
        // Bold.
        return chipsSizes.copy(
            minWidth = minWidth,
            minHeight = minHeight,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }

    /**
     * The default, unspecified size of a [Chips]
     *
     * @return the [ChipsSizes] for a [Chips]
     */
    private fun getDefaultChipsSizes(): ChipsSizes =
        ChipsSizes(
            minWidth = 0.0.dp,
            minHeight = 0.0.dp,
            fontSize = 14.0.sp,
            fontWeight = FontWeight.Bold
        )

    /**
     * Creates the default colors for a chips component depending on the [theme] and the
     * current [app]
     *
     * @return [ChipsColors] for one instance of a chip
     */
    @Composable
    private fun getDefaultChipsColors(theme: ColorTheme, app: App): ChipsColors {
        // The when has no else branch, so a new App value fails to compile until it is given a
        // selected color here.
        val containerSelected = when (app) {
            App.ARENA_APP -> AppColor.newArenaRed
            App.FAN_APP -> AppColor.globalRed
        }

        // The border equals the fill, so a selected chip shows a solid shape with no separate
        // outline.
        val container = containerSelected
        val border = containerSelected
        val content = Color.White

        // The unselected chip has no fill, so the underlying background shows through its border.
        val containerDeselected = Color.Transparent
        // The when is exhaustive, so each new ColorTheme must be placed here. LightMode reuses the
        // app color, while the dark and transparent themes use white.
        val borderDeselected = when(theme) {
            ColorTheme.LightMode -> containerSelected
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White
        }
        // Label and outline share one color, so an unselected chip reads as a single-color
        // outline.
        val contentDeselected = borderDeselected

        return ChipsColors(
            selectedContainer = container,
            selectedBorder = border,
            selectedContent = content,
            unselectedContainer = containerDeselected,
            unselectedBorder = borderDeselected,
            unselectedContent = contentDeselected
        )
    }

}
