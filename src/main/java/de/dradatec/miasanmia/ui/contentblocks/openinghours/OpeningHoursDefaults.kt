package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import java.time.ZoneId

/**
 * Holds the default colors, text styles, shape and time zone for the opening hours content blocks.
 * Each call reads the current AppTheme values, so the results follow theme and device changes.
 */
internal object OpeningHoursDefaults {

    /**
     * @return [OpeningHoursColors] with all values set according to the currently selected
     * [ColorTheme].
     */
    @Composable
    public fun openingHoursColors(): OpeningHoursColors = defaultOpeningHoursColors(AppTheme.colorTheme)

    /**
     * Creates a [OpeningHoursColors] that represents the colors of the content blocks, extended
     * color overrides may be passed as parameters.
     *
     * @return [OpeningHoursColors] with all values set according to the currently selected
     * [ColorTheme] and the passed values.
     */
    @Composable
    public fun openingHoursColors(
        teaserBackground: Color = Color.Unspecified,
        datePickerBorder: Color = Color.Unspecified,
        datePickerContent: Color = Color.Unspecified,
        datePickerContainer: Color = Color.Unspecified,
        teaserImage: Color = Color.Unspecified,
        divider: Color = Color.Unspecified,
    ): OpeningHoursColors = openingHoursColors()
        .copy(
            teaserBackground = teaserBackground,
            datePickerBorder = datePickerBorder,
            datePickerContent = datePickerContent,
            datePickerContainer = datePickerContainer,
            teaserImage = teaserImage,
            divider = divider,
        )

    /**
     * @return [OpeningHoursTextStyles] with all values set according to the currently selected
     * [ColorTheme] and [DeviceCategory].
     */
    @Composable
    public fun openingHoursTextStyles(): OpeningHoursTextStyles =
        defaultOpeningHoursTextStyles(AppTheme.colorTheme, AppTheme.deviceCategory)

    /**
     * Creates a [OpeningHoursTextStyles] that represents the text styles for the special opening hours
     * design, extended text style overrides may be passed as parameters.
     *
     * @param category [DeviceCategory]
     * @param time style for an opening hours bold text
     * @param title style for the dashboard title text
     * @param additionalInfo style for the dashboard big text
     * @param subtitle style for the dashboard body text
     * @param openingTitle style for the dashboard larger bold text
     * @param teaserTitle style for the bordered headline text
     * @param teaserSubtitle style for the bordered description text
     * @param datePickerLabel style for the date picker text
     * @param openingSubtitle style for the countdown text
     * @param datePickerDate style for the date text
     *
     * @return [OpeningHoursTextStyles] with all values set according to the currently selected
     * [DeviceCategory] and the passed values.
     */
    @Composable
    public fun openingHoursTextStyles(
        category: DeviceCategory = AppTheme.deviceCategory,
        time: TextStyle = TextStyle.Default,
        title: TextStyle = TextStyle.Default,
        additionalInfo: TextStyle = TextStyle.Default,
        subtitle: TextStyle = TextStyle.Default,
        openingTitle: TextStyle = TextStyle.Default,
        teaserTitle: TextStyle = TextStyle.Default,
        teaserSubtitle: TextStyle = TextStyle.Default,
        datePickerLabel: TextStyle = TextStyle.Default,
        openingSubtitle: TextStyle = TextStyle.Default,
        datePickerDate: TextStyle = TextStyle.Default,
    ): OpeningHoursTextStyles =
        defaultOpeningHoursTextStyles(AppTheme.colorTheme, category).copy(
            time = time,
            title = title,
            additionalInfo = additionalInfo,
            subtitle = subtitle,
            openingTitle = openingTitle,
            teaserTitle = teaserTitle,
            teaserSubtitle = teaserSubtitle,
            datePickerLabel = datePickerLabel,
            openingSubtitle = openingSubtitle,
            datePickerDate = datePickerDate,
        )

    /**
     * @return The default [OpeningHoursColors] depending on the [colorTheme].
     */
    private fun defaultOpeningHoursColors(
        colorTheme: ColorTheme
    ): OpeningHoursColors {
        // Each `when` below is used as an expression without an else branch, so a new ColorTheme
        // entry will not compile until every branch handles it. DarkMode and CustomTransparent
        // always share the same values.
        val teaserBackground = when (colorTheme) {
            // The opaque base gets its alpha through copy, so only a 3% tint of it is drawn over
            // whatever lies beneath.
            ColorTheme.LightMode -> Color(0xFF050505).copy(alpha = 0.03f)
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White.copy(alpha = 0.1f)
        }
        val datePickerBorder = when (colorTheme) {
            ColorTheme.LightMode -> Color(0xFF050505).copy(alpha = 0.3f)
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White.copy(alpha = 0.4f)
        }
        // Uses the same theme color as the default text color, so the wheel button matches the
        // text in every theme.
        val datePickerContent = colorTheme.appColors.appBackgroundInverted
        val datePickerContainer = when (colorTheme) {
            // In LightMode the date has no background of its own, so whatever is behind it shows
            // through.
            ColorTheme.LightMode -> Color.Transparent
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF1F1F1F)
        }
        // The overlay color differs between light and dark themes, while CustomTransparent uses
        // the dark value.
        val teaserImage = when (colorTheme) {
            ColorTheme.LightMode -> Color(0xFF002F6C)
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF286CFC)
        }
        val divider = when (colorTheme) {
            // This literal carries its alpha in the top byte: 0x1A is 26 of 255, about 10%, on the
            // same base color used for teaserBackground.
            ColorTheme.LightMode -> Color(0x1A050505)
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.DarkGray
        }

        return OpeningHoursColors(
            teaserBackground = teaserBackground,
            datePickerBorder = datePickerBorder,
            datePickerContent = datePickerContent,
            datePickerContainer = datePickerContainer,
            teaserImage = teaserImage,
            divider = divider,
        )
    }

    /**
     * @return The default [OpeningHoursTextStyles] depending on the [colorTheme] and [deviceCategory].
     */
    private fun defaultOpeningHoursTextStyles(
        colorTheme: ColorTheme,
        deviceCategory: DeviceCategory,
    ): OpeningHoursTextStyles {
        // Tablets scale every size below by 1.25, so 32.sp becomes 40.sp and a 34.sp line height
        // becomes 42.5.sp. Other categories keep the listed values.
        val scalingFactor = if (deviceCategory.isTablet) 1.25f else 1f

        // Every style below starts from this one. Those that set no color take the theme's
        // inverted background color and the fcSans family.
        val baseTextStyle = TextStyle.Default.copy(
            color = colorTheme.appColors.appBackgroundInverted,
            fontFamily = fcSansFamily
        )

        // Each line height below is 2.sp above its font size before scaling, and both are
        // multiplied by the same factor.
        val time = baseTextStyle.copy(
            fontSize = 32.sp * scalingFactor,
            fontWeight = FontWeight.Bold,
            lineHeight = 34.sp * scalingFactor,
        )

        val title = baseTextStyle.copy(
            fontSize = 20.sp * scalingFactor,
            lineHeight = 22.sp * scalingFactor,
        )

        val additionalInfo = baseTextStyle.copy(
            fontSize = 12.sp * scalingFactor,
            lineHeight = 14.sp * scalingFactor,
        )

        val subtitle = baseTextStyle.copy(
            fontSize = 16.sp * scalingFactor,
            lineHeight = 18.sp * scalingFactor,
        )

        val openingTitle = baseTextStyle.copy(
            fontSize = 40.sp * scalingFactor,
            fontWeight = FontWeight.Bold,
            lineHeight = 42.sp * scalingFactor,
        )

        // Overrides the theme-dependent base color with a fixed red, so this style looks the same
        // in every ColorTheme.
        val teaserTitle = baseTextStyle.copy(
            color = AppColor.globalRed,
            fontSize = 18.sp * scalingFactor,
            lineHeight = 20.sp * scalingFactor,
            fontWeight = FontWeight.Bold
        )

        // Same values as the bordered headline. Changing one does not change the other.
        val teaserSubtitle = baseTextStyle.copy(
            color = AppColor.globalRed,
            fontSize = 18.sp * scalingFactor,
            lineHeight = 20.sp * scalingFactor,
            fontWeight = FontWeight.Bold
        )

        val datePickerLabel = baseTextStyle.copy(
            fontSize = 16.sp * scalingFactor,
            lineHeight = 18.sp * scalingFactor,
        )

        val openingSubtitle = baseTextStyle.copy(
            fontSize = 18.sp * scalingFactor,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp * scalingFactor,
        )

        val datePickerDate = baseTextStyle.copy(
            fontSize = 16.sp * scalingFactor,
            lineHeight = 18.sp * scalingFactor,
        )

        // Every field is set here, so the public overloads only replace values through copy and
        // never build the styles from scratch.
        return OpeningHoursTextStyles(
            time = time,
            title = title,
            additionalInfo = additionalInfo,
            subtitle = subtitle,
            openingTitle = openingTitle,
            teaserTitle = teaserTitle,
            teaserSubtitle = teaserSubtitle,
            datePickerLabel = datePickerLabel,
            openingSubtitle = openingSubtitle,
            datePickerDate = datePickerDate,
        )
    }

    /**
     * Default [RoundedCornerShape] for the opening hours
     */
    val shape: RoundedCornerShape = RoundedCornerShape(4.dp)

    /**
     * Zone Id of the opening hours
     */
    val zoneId: ZoneId = ZoneId.of("Europe/Berlin")
}
