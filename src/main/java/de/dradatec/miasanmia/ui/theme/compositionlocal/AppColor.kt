/*
 * Exposes the app's colors as properties of a singleton. Most getters read Android color resources
 * through colorResource, so they must be read inside composition and follow the current resource
 * configuration. A few return fixed literals, and others branch on AppTheme.colorTheme and
 * AppTheme.app. Nothing is cached, so every read resolves again.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import de.dradatec.miasanmia.R

/**
 * Colors specific to this app
 */
object AppColor {
    /**
     * A plain property, not a composable getter, so it can be read outside composition and is the
     * same in every theme.
     */
    val globalRed = Color(0xFFED0037)

    /**
     * Both annotation forms in this object target the getter, so each such color is a read-only
     * composable that looks up its resource on every read.
     */
    @get:Composable
    @get:ReadOnlyComposable
    val offBlack: Color
        get() = colorResource(id = R.color.offBlack)

    @get:Composable
    @get:ReadOnlyComposable
    val globalDarkBlue: Color
        get() = colorResource(id = R.color.global_dark_blue)

    @get:Composable
    @get:ReadOnlyComposable
    val newArenaRed: Color
        get() = colorResource(id = R.color.miasanmia_arenanewbuttoncolor)

    @get:Composable
    @get:ReadOnlyComposable
    val globalBlue: Color
        get() = colorResource(id = R.color.global_blue)

    @get:Composable
    @get:ReadOnlyComposable
    val darkGrey: Color
        get() = colorResource(id = R.color.dark_grey)

    @get:Composable
    @get:ReadOnlyComposable
    val deactivated: Color
        get() = colorResource(id = R.color.fanapp_dark_grey)

    val defaultFontColor: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(id = R.color.miasanmia_default_text)

    /**
     * Uses the same resource as defaultFontColor, so both always yield one color.
     */
    val defaultFontColorBlackWhite: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(id = R.color.miasanmia_default_text)

    val arenaBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(id = R.color.miasanmia_colorPrimaryBackground)

    val arenaGradientStartColor: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(id = R.color.miasanmia_toolbar)

    val arenaGradientEndColor: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(id = R.color.miasanmia_colorBackgroundHeaderLight)

    /**
     * Picks by theme instead of using a resource: LightMode gives white, while DarkMode and
     * CustomTransparent both give black.
     */
    val appBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> Color.White
            ColorTheme.DarkMode,
            ColorTheme.CustomTransparent -> Color.Black
        }

    val widgetBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(R.color.widget_background)

    /**
     * A fixed literal, the same in every theme and configuration, unlike the resource-based colors
     * around it.
     */
    val walletEmptyTicketBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = Color(0xFFE0DFE0)

    /**
     * A separate dark variant; nothing here chooses between the two by theme, so callers pick one
     * themselves.
     */
    val walletEmptyTicketBackgroundDark: Color
        @Composable
        @ReadOnlyComposable
        get() = Color(0xFF717E7E)

    /**
     * The arena app reuses arenaBackground, and the fan app picks by theme. Unlike appBackground,
     * CustomTransparent goes with LightMode here, so a transparent fan theme yields white, not
     * black.
     */
    val authenticationBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = when (AppTheme.app) {
            App.ARENA_APP -> arenaBackground
            App.FAN_APP -> when (AppTheme.colorTheme) {
                ColorTheme.LightMode,
                ColorTheme.CustomTransparent -> Color.White
                // The dark fan theme uses a fixed literal rather than Color.Black or a resource.
                ColorTheme.DarkMode -> Color(0xFF0A0A0A)
            }
        }

    val ticketBackgroundMobile: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(R.color.miasanmia_ticket_background_mobile)

    val ticketBackgroundParking: Color
        @Composable
        @ReadOnlyComposable
        get() = Color.Green

    val ticketBackgroundMobileOrder: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(R.color.miasanmia_ticket_mobile_order_background)

    val ticketTextColor: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(R.color.miasanmia_colorFont0AlwaysBlue)

    val ticketSyncColor: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(R.color.wallet_sync_background)

    val alwaysOffBlack: Color
        @Composable
        @ReadOnlyComposable
        get() = colorResource(id = R.color.alwaysOffBlack)
}
