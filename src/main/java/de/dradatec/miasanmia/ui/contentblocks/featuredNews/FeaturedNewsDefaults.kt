/*
 * Supplies theme-derived defaults for the featured news block: a rounded shape, colors from the
 * active color theme, and text sizes and column counts chosen by device category. Both pairs of
 * overloads work the same way. The no-argument variant reads AppTheme, and the variant with
 * parameters starts from that result and hands its arguments to copy. All four overloads are
 * @Composable, so they can only be called from composition.
 */
package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

object FeaturedNewsDefaults {

    /**
     * One shared instance that rounds all four corners by 10.dp.
     */
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * Maps the current AppTheme.colorTheme through defaultFeaturedNewsColors below, so the result
     * follows whichever theme is active.
     */
    @Composable
    fun featuredNewsColors(): FeaturedNewsColors =
        AppTheme.colorTheme.defaultFeaturedNewsColors()

    /**
     * Every parameter defaults to Color.Unspecified, which FeaturedNewsColors.copy treats as "keep
     * the theme value". For example, featuredNewsColors(text = Color.Red) gives red text while tag
     * and gradient stay as the theme sets them.
     */
    @Composable
    fun featuredNewsColors(
        text: Color = Color.Unspecified,
        tag: Color = Color.Unspecified,
        gradient: Color = Color.Unspecified,
    ): FeaturedNewsColors = featuredNewsColors().copy(
        text = text,
        tag = tag,
        gradient = gradient,
    )

    /**
     * Picks sizes by AppTheme.deviceCategory; on a phone this yields an 18.sp subject font, a
     * 24.sp title and one column.
     */
    @Composable
    fun featuredNewsSizes(): FeaturedNewsSizes =
        defaultFeaturedNewsSizes(
            deviceCategory = AppTheme.deviceCategory,
        )

    /**
     * Arguments reach copy through this mapping: headlineSize to subjectFontSize, subtitleSize to
     * subjectLineHeight, tagSize to titleLineHeight, labelSize to paragraphFontSize, buttonSize to
     * paragraphLineHeight, and maxLines to columns. FeaturedNewsSizes decides how the Unspecified
     * and null defaults are handled.
     */
    @Composable
    fun featuredNewsSizes(
        headlineSize: TextUnit = TextUnit.Unspecified,
        titleSize: TextUnit = TextUnit.Unspecified,
        subtitleSize: TextUnit = TextUnit.Unspecified,
        tagSize: TextUnit = TextUnit.Unspecified,
        labelSize: TextUnit = TextUnit.Unspecified,
        buttonSize: TextUnit = TextUnit.Unspecified,
        maxLines: Int? = null,
    ): FeaturedNewsSizes = featuredNewsSizes().copy(
        subjectFontSize = headlineSize,
        titleFontSize = titleSize,
        subjectLineHeight = subtitleSize,
        titleLineHeight = tagSize,
        paragraphFontSize = labelSize,
        paragraphLineHeight = buttonSize,
        columns = maxLines,
    )

    /**
     * Text and tag both take appBackgroundInverted and gradient takes appBackground, so changing
     * those two theme colors changes all three values.
     */
    private fun ColorTheme.defaultFeaturedNewsColors() = FeaturedNewsColors(
        text = appColors.appBackgroundInverted,
        tag = appColors.appBackgroundInverted,
        gradient = appColors.appBackground,
    )

    /**
     * Each when is used as a value without an else branch, so it must name every DeviceCategory,
     * and any new category has to be handled here.
     */
    private fun defaultFeaturedNewsSizes(
        deviceCategory: DeviceCategory,
    ) = FeaturedNewsSizes(
        subjectFontSize = when (deviceCategory) {
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait,
            -> 18.sp

            DeviceCategory.TabletLandscape -> 28.sp
        },
        titleFontSize = when (deviceCategory) {
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait,
            -> 24.sp

            DeviceCategory.TabletLandscape -> 34.sp
        },
        subjectLineHeight = when (deviceCategory) {
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait,
            -> 22.sp

            DeviceCategory.TabletLandscape -> 33.sp
        },
        titleLineHeight = when (deviceCategory) {
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait,
            -> 20.sp

            DeviceCategory.TabletLandscape -> 30.sp
        },
        paragraphFontSize = when (deviceCategory) {
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait,
            -> 14.sp

            DeviceCategory.TabletLandscape -> 21.sp
        },
        paragraphLineHeight = when (deviceCategory) {
            DeviceCategory.Phone,
            DeviceCategory.TabletPortrait,
            -> 16.sp

            DeviceCategory.TabletLandscape -> 24.sp
        },
        columns = when (deviceCategory) {
            // columns is the only value that differs between phone and portrait tablet, giving 1,
            // 2 and 3 columns across the three categories.
            DeviceCategory.Phone -> 1
            DeviceCategory.TabletPortrait -> 2
            DeviceCategory.TabletLandscape -> 3
        },
    )
}
