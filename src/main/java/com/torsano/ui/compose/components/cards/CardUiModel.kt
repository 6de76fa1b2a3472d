/*
 * Holds one card's content together with its card theme and turns them into Compose styling:
 * colors, borders, corner radii, text styles, alignment, padding and text case. Each style getter
 * takes the card theme's explicit value first and otherwise falls back to the active UiTheme. For
 * colors, that fallback depends on textOverContent and on whether the theme is dark. An unparsable
 * color string behaves like a missing one, and a font name is tried as a resource before the theme
 * font is used.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColorResolver
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColorResolver
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.Card2
import com.torsano.domain.entities.card.CardBackground
import com.torsano.domain.entities.card.CardInteractionStatus
import com.torsano.domain.entities.card.CardTheme
import com.torsano.domain.entities.card.TextAlignment
import com.torsano.domain.entities.card.TextCase
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.categories.util.getComposeFontFamily

internal data class CardUiModel(
    val id: String,
    val title: String?,
    val subHeading: String?,
    val background: CardBackground,
    val aspectRatio: AspectRatio,
    val textOverContent: Boolean,
    val action: Action?,
    val theme: CardTheme,
    val buttonText: String?,
    var interactionStatus: CardInteractionStatus
) {

    /**
     * These values are read once at construction, and since theme and background are vals they
     * cannot go out of date.
     */
    val titleStyle = theme.style.heading

    val subHeadingStyle = theme.style.subHeading

    /**
     * This is Compose state, so readers of animateBounce recompose when it changes. Because it
     * sits outside the constructor, equals and hashCode ignore it, and a copy starts at false.
     */
    private val animateBounceState: MutableState<Boolean> = mutableStateOf(false)

    var animateBounce
        get() = animateBounceState.value
        set(value) {
            animateBounceState.value = value
        }

    val textLengthMode = theme.style.textLengthMode
    val assetUrl = background.assetUrl
    val playcardUrl = background.playcardUrl

    /**
     * Transparent when there is no button style, no background color, or the color string fails to
     * parse.
     */
    val buttonBackgroundColor
        @Composable get() = theme.style.button?.backgroundColor?.parseColor() ?: Color.Transparent

    /**
     * An explicit outline color comes first. Otherwise, over content the outline matches the
     * button text color, and below content it is white on a dark theme and black on a light one.
     */
    @Composable
    fun getButtonOutlineColor(activeTheme: UiTheme.Theme) =
        theme.style.button?.outlineColor?.parseColor() ?: if (textOverContent) {
            getButtonTextColor(activeTheme)
        } else {
            if (activeTheme.isDark) {
                Color.White
            } else {
                Color.Black
            }
        }

    @Composable
    fun getButtonBorder(activeTheme: UiTheme.Theme): BorderStroke? {
        // Width is in dp: null keeps a default 1dp border, 0 removes the border, and for example 2
        // gives a 2dp stroke.
        return when (val width = theme.style.button?.outlineWidth) {
            null -> BorderStroke(1.dp, getButtonOutlineColor(activeTheme))
            0 -> null
            else -> BorderStroke(width.dp, getButtonOutlineColor(activeTheme))
        }
    }

    /**
     * An explicit button title color comes first. Otherwise, over content it is the theme's
     * primary white, and below content the dark or light resolver picks a color from the active
     * theme.
     */
    @Composable
    fun getButtonTextColor(activeTheme: UiTheme.Theme) =
        theme.style.button?.title?.textColor?.parseColor()
            ?: if (textOverContent) {
                Color(activeTheme.colors.white.primary)
            } else {
                Color(
                    if (activeTheme.isDark)
                        DarkThemeColorResolver.resolve(activeTheme)
                    else
                        LightThemeColorResolver.resolve(activeTheme)
                )
            }

    /**
     * The parameter shadows the card theme property, which is why this.theme is used for card
     * values and theme is used only for fonts.
     */
    @Composable
    fun getButtonTextStyle(theme: UiTheme.Theme): TextStyle {
        // Falls back to the subheading style when the button has no title style, and the returned
        // style carries no color.
        val textStyle = this.theme.style.button?.title ?: subHeadingStyle
        val fontFamily = resolveFontFamily(theme, textStyle.font)
        return TextStyle(
            fontSize = textStyle.textSize.sp,
            fontFamily = fontFamily,
            letterSpacing = textStyle.letterSpacing.sp,
            lineHeight = textStyle.lineHeight.sp
        )
    }

    /**
     * A missing button or title style counts as DEFAULT. Kotlin's uppercase and lowercase use
     * locale-invariant rules, and a null buttonText stays null.
     */
    fun getButtonTextWithTextCase(): String? =
        when (theme.style.button?.title?.textCase ?: TextCase.DEFAULT) {
            TextCase.UPPER -> buttonText?.uppercase()
            TextCase.LOWER -> buttonText?.lowercase()
            TextCase.DEFAULT -> buttonText
        }

    /**
     * Uses the card value in dp first, else the active theme's primitive corner radius;
     * getCornerRadius follows the same rule for the card itself.
     */
    @Composable
    fun getButtonCornerRadius(activeTheme: UiTheme.Theme) =
        theme.style.button?.cornerRadius?.dp ?: activeTheme.primitives.cornerRadius.dp

    val buttonTextAlignment
        get() = when (theme.style.button?.title?.textAlignment) {
            null -> TextAlign.Center
            TextAlignment.START -> TextAlign.Start
            TextAlignment.CENTER -> TextAlign.Center
            TextAlignment.END -> TextAlign.End
        }

    /**
     * No null branch is needed here, so the card-level textAlignment is non-null, unlike the
     * button's.
     */
    val composeTextAlignment
        get() = when (theme.style.textAlignment) {
            TextAlignment.START -> TextAlign.Start
            TextAlignment.CENTER -> TextAlign.Center
            TextAlignment.END -> TextAlign.End
        }

    fun getCornerRadius(activeTheme: UiTheme.Theme): Dp {
        return theme.style.cornerRadius?.dp
            ?: activeTheme.primitives.cornerRadius.dp
    }

    val shouldShowTitle: Boolean
        get() {
            // Only a 4:1 card with text over content and non-empty button text hides its title.
            // For example, such a card with button text "Play" shows no title, while the same card
            // with empty button text shows it.
            if (aspectRatio == AspectRatio.RATIO_4_1 && textOverContent && buttonText.isNullOrEmpty().not()) {
                return false
            }
            return true
        }

    @Composable
    fun getSubHeadingTextStyle(theme: UiTheme.Theme): TextStyle {
        val fontFamily = resolveFontFamily(theme, subHeadingStyle.font)
        // Over content, or below content on a dark theme, the fallback is secondary white; below
        // content on a light theme it is secondary black.
        val color =
            subHeadingStyle.textColor?.parseColor()
                ?: if (textOverContent) {
                    Color(theme.colors.white.secondary)
                } else {
                    Color(
                        if (theme.isDark) theme.colors.white.secondary else theme.colors.black.secondary
                    )
                }

        return TextStyle(
            color = color,
            fontSize = subHeadingStyle.textSize.sp,
            fontFamily = fontFamily,
            letterSpacing = subHeadingStyle.letterSpacing.sp,
            lineHeight = subHeadingStyle.lineHeight.sp
        )
    }

    fun getSubHeadingWithTextCase(): String? =
        when (subHeadingStyle.textCase) {
            TextCase.UPPER -> subHeading?.uppercase()
            TextCase.LOWER -> subHeading?.lowercase()
            TextCase.DEFAULT -> subHeading
        }

    @Composable
    fun getTextPadding(): PaddingValues {
        val margin = theme.style.marginHorizontal
        val density = LocalDensity.current
        return when {
            // Positive margin without overlay: vertical padding only; negative margin: none; else padding all around
            margin > 0 && !textOverContent -> {
                // theme.style.padding is in pixels; for example, 32 at density 2 gives 16dp.
                PaddingValues(vertical = with(density) { theme.style.padding.toDp() })
            }
            margin < 0 && !textOverContent -> PaddingValues(0.dp)
            else -> {
                // Reached for margin 0, or for any margin when text is over content, so margin 8
                // with overlay still pads all sides.
                PaddingValues(with(density) { theme.style.padding.toDp() })
            }
        }
    }

    @Composable
    fun getTitleTextStyle(theme: UiTheme.Theme): TextStyle {
        val fontFamily = resolveFontFamily(theme, titleStyle.font)
        // Follows the same fallback order as the button text color: explicit title color, then
        // primary white over content, else the dark or light resolver.
        val color =
            titleStyle.textColor?.parseColor()
                ?: if (textOverContent) {
                    Color(theme.colors.white.primary)
                } else {
                    Color(
                        if (theme.isDark)
                            DarkThemeColorResolver.resolve(theme)
                        else
                            LightThemeColorResolver.resolve(theme)
                    )
                }

        return TextStyle(
            color = color,
            fontSize = titleStyle.textSize.sp,
            fontFamily = fontFamily,
            letterSpacing = titleStyle.letterSpacing.sp,
            lineHeight = titleStyle.lineHeight.sp
        )
    }

    fun getTitleWithTextCase(): String? =
        when (titleStyle.textCase) {
            TextCase.UPPER -> title?.uppercase()
            TextCase.LOWER -> title?.lowercase()
            TextCase.DEFAULT -> title
        }

    val isHorizontalMarginNotZero: Boolean
        get() = theme.style.marginHorizontal != 0

    companion object {
        /**
         * Looks up fontName as a font resource in the app package, where getIdentifier returns 0
         * when it is absent. A missing name, missing resource or null typeface falls back to the
         * theme font, which may itself be null.
         */
        @Composable
        private fun resolveFontFamily(theme: UiTheme.Theme, fontName: String?): FontFamily? {
            val context = LocalContext.current
            return fontName?.let {
                val customFontId = context.resources.getIdentifier(it, "font", context.packageName)
                val font = if (customFontId != 0) ResourcesCompat.getFont(context, customFontId) else null
                font?.let { typeface -> FontFamily(typeface) } ?: getComposeFontFamily(theme.font, context)
            } ?: getComposeFontFamily(theme.font, context)
        }

        /**
         * android.graphics.Color.parseColor throws IllegalArgumentException for strings it cannot
         * read, such as "#12". That becomes null, so callers fall back to theme defaults.
         */
        private fun String.parseColor(): Color? {
            return try {
                Color(android.graphics.Color.parseColor(this))
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }
}

/**
 * The theme comes from the caller, and collections pass their own theme. Note that the card's
 * displayTitle and subtitle become title and subHeading.
 */
internal fun Card2.toUiModel(theme: CardTheme): CardUiModel {
    return CardUiModel(
        id = this.id,
        title = this.displayTitle,
        subHeading = this.subtitle,
        background = this.background,
        aspectRatio = this.aspectRatio,
        textOverContent = this.textOverContent,
        action = this.action,
        theme = theme,
        buttonText = this.buttonText,
        interactionStatus = this.interactionStatus
    )
}
