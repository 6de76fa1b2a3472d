/*
 * Builds the newsletter block's colors and text sizes. For colors, theme-based defaults are picked
 * from AppTheme.colorTheme, and then only the arguments a caller sets replace them. For sizes, a
 * fixed table of defaults is the start, and every argument is passed on to NewsletterSizes.copy.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

@Suppress("MemberVisibilityCanBePrivate", "unused")
object NewsletterDefaults {

    /**
     * When called with no arguments, Kotlin picks this overload over the one whose parameters all
     * have defaults. That is why the call inside that overload lands here and does not recurse.
     */
    @Composable
    fun newsletterColors() = defaultNewsletterColors(
        theme = AppTheme.colorTheme
    )

    /**
     * Any argument left at Color.Unspecified keeps the theme default. For example,
     * newsletterColors(error = Color.Red) returns the current theme's colors with only error
     * replaced.
     */
    @Composable
    fun newsletterColors(
        subject: Color = Color.Unspecified,
        title: Color = Color.Unspecified,
        interactionContainer: Color = Color.Unspecified,
        textFieldContent: Color = Color.Unspecified,
        blurColor: Color = Color.Unspecified,
        uncheckedCheckboxBackground: Color = Color.Unspecified,
        checkedCheckboxBackground: Color = Color.Unspecified,
        checkboxIcon: Color = Color.Unspecified,
        error: Color = Color.Unspecified,
        disclaimer: Color = Color.Unspecified,
        divider: Color = Color.Unspecified,
        mandatory: Color = Color.Unspecified,
    ) = newsletterColors().copy(
        subject = subject,
        title = title,
        interactionContainer = interactionContainer,
        textFieldContent = textFieldContent,
        blurColor = blurColor,
        uncheckedCheckboxBackground = uncheckedCheckboxBackground,
        checkedCheckboxBackground = checkedCheckboxBackground,
        checkboxIcon = checkboxIcon,
        error = error,
        disclaimer = disclaimer,
        divider = divider,
        mandatory = mandatory
    )

    /**
     * The fourteen sizes go to copy by position, so their order here must match
     * NewsletterSizes.copy. Every parameter is a TextUnit, so a swapped pair would still compile.
     */
    @Composable
    fun newsletterSizes(
        category: DeviceCategory = AppTheme.deviceCategory,
        subjectSize: TextUnit = TextUnit.Unspecified,
        titleSize: TextUnit = TextUnit.Unspecified,
        interactionContainerSize: TextUnit = TextUnit.Unspecified,
        textFieldContentSize: TextUnit = TextUnit.Unspecified,
        blurSize: TextUnit = TextUnit.Unspecified,
        uncheckedCheckboxSize: TextUnit = TextUnit.Unspecified,
        checkedCheckboxSize: TextUnit = TextUnit.Unspecified,
        checkboxIconSize: TextUnit = TextUnit.Unspecified,
        errorSize: TextUnit = TextUnit.Unspecified,
        disclaimerSize: TextUnit = TextUnit.Unspecified,
        dividerSize: TextUnit = TextUnit.Unspecified,
        mandatorySize: TextUnit = TextUnit.Unspecified,
        extraSize1: TextUnit = TextUnit.Unspecified,
        extraSize2: TextUnit = TextUnit.Unspecified,
    ) = defaultNewsletterSizes(
        deviceCategory = category
    ).copy(
        subjectSize,
        titleSize,
        interactionContainerSize,
        textFieldContentSize,
        blurSize,
        uncheckedCheckboxSize,
        checkedCheckboxSize,
        checkboxIconSize,
        errorSize,
        disclaimerSize,
        dividerSize,
        mandatorySize,
        extraSize1,
        extraSize2
    )

    /**
     * Title, text field content, disclaimer, divider and mandatory follow the theme's inverted
     * background. Subject, checkbox icon and error are the same in every theme. The when
     * expressions have no else branch, so each ColorTheme value needs its own branch.
     */
    @Composable
    private fun defaultNewsletterColors(theme: ColorTheme) = NewsletterColors(
        subject = Color(0xFFED0037),
        title = theme.appColors.appBackgroundInverted,
        interactionContainer = when (theme) {
            // DarkMode and CustomTransparent get the same value here and in every when below; only
            // LightMode differs.
            ColorTheme.LightMode -> Color(0x4D050505)
            ColorTheme.DarkMode -> Color.White
            ColorTheme.CustomTransparent -> Color.White
        },
        textFieldContent = theme.appColors.appBackgroundInverted,
        blurColor = when (theme) {
            ColorTheme.LightMode -> Color(0xB3F5F5F5)
            ColorTheme.DarkMode -> Color(0xB3212121)
            ColorTheme.CustomTransparent -> Color(0xB3212121)
        },
        uncheckedCheckboxBackground = when (theme) {
            // copy(alpha = 0.03f) replaces the literal's own alpha instead of scaling it, so only
            // its RGB part carries over.
            ColorTheme.LightMode -> Color(0x4D050505).copy(alpha = 0.03f)
            ColorTheme.DarkMode -> Color.White.copy(alpha = 0.03f)
            ColorTheme.CustomTransparent -> Color.White.copy(alpha = 0.03f)
        },
        checkedCheckboxBackground = when (theme) {
            // Only LightMode gives a checked box a fill that differs from the unchecked one. The
            // other themes reuse the unchecked background value.
            ColorTheme.LightMode -> AppColor.globalBlue
            ColorTheme.DarkMode -> Color.White.copy(alpha = 0.03f)
            ColorTheme.CustomTransparent -> Color.White.copy(alpha = 0.03f)
        },
        checkboxIcon = Color.White,
        error = AppColor.globalRed,
        disclaimer = theme.appColors.appBackgroundInverted,
        divider = theme.appColors.appBackgroundInverted,
        mandatory = theme.appColors.appBackgroundInverted,
    )

    /**
     * These values are assigned by position to the NewsletterSizes constructor, so reordering them
     * changes which element gets which size.
     */
    private fun defaultNewsletterSizes(deviceCategory: DeviceCategory) = NewsletterSizes(
        14.sp,
        16.sp,
        28.sp,
        30.sp,
        16.sp,
        18.sp,
        16.sp,
        23.sp,
        16.sp,
        18.sp,
        16.sp,
        18.sp,
        12.sp,
        14.sp
    )
}
