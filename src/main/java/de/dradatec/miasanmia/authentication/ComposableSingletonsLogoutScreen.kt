/*
 * Builds design previews of the logout screen in two variants that differ only in biometrySetting:
 * Activated versus Deactivated. Each preview wraps its screen lambda in an AppSurface with the
 * authentication background colour. Each screen gets no-op actions, every optional section set to
 * Shown, a fixed example email and an empty top-content slot.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

internal object ComposableSingletonsLogoutScreenKt {
    val emptyLinkedPreviewContent: @Composable() (ColumnScope.() -> Unit) = {
        /* empty */
    }

    /**
     * Linked variant, with biometry activated. Actions come from LogoutScreenActions.empty and the
     * delete-account click does nothing, so interacting with the preview triggers no behaviour.
     */
    val linkedPreviewScreen: @Composable() (() -> Unit) = {
        LogoutScreen(
            state = LogoutScreenState(
                email = "test@club.example", biometrySetting = ActivationState.Activated
            ),
            actions = LogoutScreenActions.empty,
            onDeleteAccountClick = { },
            topSpace = VisibilityState.Shown,
            logo = VisibilityState.Shown,
            accountDeletion = VisibilityState.Shown,
            topContent = ComposableSingletonsLogoutScreenKt.emptyLinkedPreviewContent
        )
    }

    /**
     * Places the linked screen on AppSurface so that it renders over the authentication background
     * colour, as a real screen would.
     */
    val linkedPreview: @Composable() (() -> Unit) = {
        AppSurface(
            color = AppColor.authenticationBackground,
            content = ComposableSingletonsLogoutScreenKt.linkedPreviewScreen
        );
    }

    val emptyUnlinkedPreviewContent: @Composable() (ColumnScope.() -> Unit) = {
        /* empty */
    }

    /**
     * Unlinked variant, identical to the linked screen except that biometrySetting is Deactivated.
     */
    val unlinkedPreviewScreen: @Composable() (() -> Unit) = {
        LogoutScreen(
            state = LogoutScreenState(
                email = "test@club.example", biometrySetting = ActivationState.Deactivated
            ),
            actions = LogoutScreenActions.empty,
            onDeleteAccountClick = { },
            topSpace = VisibilityState.Shown,
            logo = VisibilityState.Shown,
            accountDeletion = VisibilityState.Shown,
            topContent = ComposableSingletonsLogoutScreenKt.emptyUnlinkedPreviewContent
        )
    }

    /**
     * Same surface wrapping as the linked preview, applied to the unlinked screen.
     */
    val unlinkedPreview: @Composable() (() -> Unit) = {
        AppSurface(
            color = AppColor.authenticationBackground,
            content = ComposableSingletonsLogoutScreenKt.unlinkedPreviewScreen
        );
    }

    /**
     * Empty ColumnScope slot that draws nothing.
     */
    val emptyColumnContent: @Composable() (ColumnScope.() -> Unit) = {
        /* empty */
    }
}
