/*
 * Holds ready-made composable lambdas for previewing the logout screen and for its dialog texts.
 * Each preview content lambda calls LogoutScreen2 with the initial UiState copied with a sample
 * address, two no-op callbacks, three Shown visibility states and an empty column slot. Each
 * surface lambda puts that content inside AppSurface on the authentication background.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.logout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

internal object ComposableSingletonsLogoutScreen2 {
    /**
     * Empty slot passed as LogoutScreen2's last argument, so the preview draws nothing in that
     * column slot.
     */
    val emptyColumnContent: @Composable (ColumnScope.() -> Unit) = { }

    /**
     * Setting all three visibility states to Shown lets the preview display every part those
     * states control.
     */
    val logoutScreenPreviewContent = @Composable {
        LogoutScreen2(
            LogoutViewModel2.UiState.initial.copy("test@mail.example"),
            { },
            { },
            VisibilityState.Shown,
            VisibilityState.Shown,
            VisibilityState.Shown,
            emptyColumnContent
        )
    }

    val logoutScreenPreviewSurface =
        @Composable { AppSurface(AppColor.authenticationBackground, content = logoutScreenPreviewContent) }


    val emptyColumnContent2: @Composable (ColumnScope.() -> Unit) = { }

    /**
     * Builds the same screen state as logoutScreenPreviewContent; it differs only in using
     * emptyColumnContent2 for the slot.
     */
    val logoutScreenPreviewContent2 = @Composable {
        LogoutScreen2(
            LogoutViewModel2.UiState.initial.copy("test@mail.example"),
            { },
            { },
            VisibilityState.Shown,
            VisibilityState.Shown,
            VisibilityState.Shown,
            emptyColumnContent2
        )
    }

    val logoutScreenPreviewSurface2 =
        @Composable { AppSurface(AppColor.authenticationBackground, content = logoutScreenPreviewContent2) }

    val emptyScopeContent: @Composable (ColumnScope.() -> Unit) = { }

    /**
     * Button label in AppColor.globalRed at 16sp in fcSansFamily; localize receives the key
     * together with "OK" as its second argument.
     */
    val okButtonText: @Composable (RowScope.() -> Unit) = {
        Text(
            localize("wallet_delete_tickets_all_dialog_button_right", "OK"),
            color = AppColor.globalRed, fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fcSansFamily
        )
    }

    /**
     * Dialog title with the same font settings as okButtonText, but in the default color and with
     * a 20sp line height.
     */
    val dialogTitleText: @Composable (() -> Unit) = {
        Text(
            localize("wallet_delete_tickets_all_dialog_title", "Mobile Tickets"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fcSansFamily,
            lineHeight = 20.sp
        )
    }

}
