/*
 * Runs the logout screen with a mobile ticket stored in the wallet and checks the dialog that asks
 * before the tickets go. Choosing Cancel must keep the ticket, the token and the
 * AuthenticationFragment. Choosing the dialog's Log out button must empty the wallet, clear the
 * token and bring back the home screen. start from AuthenticationScreen boots the app with a
 * member's account. The login is then done directly through LoginUseCase, so the logout entry
 * opens on the logged-in view.
 */
package de.dradatec.miasanmia.sso.overhaul.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.authsso.AuthenticationFragment
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.LoginUseCase
import de.dradatec.miasanmia.wallet.addWalletMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.readWalletMobileTicket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging out with mobile tickets on the device (they belong to the account): the logout screen asks first; cancel
 * keeps the fan logged in with the tickets, the confirmation removes them and logs out. A class of its own: the
 * wallet's store is reached through the library's context, which the app's first start in a JVM sets.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutWithTicketsTest : AuthenticationScreen() {
    @Test
    fun `logging out with tickets on the device asks first, and only a confirmation removes them and logs out`() {
        val main = start()
        // Logs in without the sign-in page, so a token is already stored when the screen opens.
        runBlocking { ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "sample-password"), AuthenticationDuration.Indefinite) }
        // Ticket id 11 is what the Cancel path must still find in the wallet afterwards.
        addWalletMobileTicket(main, WalletCardMobileTicket.empty().copy(id = 11, mtName = "Bundesliga"))
        main.openMenuEntry(MenuId.LOGOUT)
        // Waits until the account's e-mail has been rendered, that is, until the logged-in view
        // exists, before any button is clicked.
        await { "fan@club.example".takeIf { it in StartedApp.textsOf(main.window.decorView) } }

        // The button shows the login_logout text given in start, in capitals.
        clickText(main, "LOG OUT")
        // The dialog title is the wallet_delete_tickets_all_dialog_title text from start. Waiting
        // for it ensures the dialog is up before Cancel is looked for.
        await { compose.onAllNodesWithText("Remove tickets").fetchSemanticsNodes().firstOrNull() }
        compose.onNodeWithText("Cancel").performSemanticsAction(SemanticsActions.OnClick)
        // Waits until the dialog has left the tree, so the checks below see the state after
        // Cancel.
        await { Unit.takeIf { compose.onAllNodesWithText("Remove tickets").fetchSemanticsNodes().isEmpty() } }
        assertEquals(11L, readWalletMobileTicket(main).single().id)
        assertTrue(main.shown() is AuthenticationFragment)
        assertEquals("fan@club.example", LoginManager.readToken2()?.email)

        clickText(main, "LOG OUT")
        await { compose.onAllNodesWithText("Remove tickets").fetchSemanticsNodes().firstOrNull() }
        // Limited to nodes inside a dialog, so only the dialog's confirming button matches, not
        // anything on the screen behind it.
        compose.onNode(hasAnyAncestor(isDialog()) and hasText("Log out")).performSemanticsAction(SemanticsActions.OnClick)
        await { main.shown() as? HomescreenParentFragment }
        assertEquals(emptyList<WalletCardMobileTicket>(), readWalletMobileTicket(main))
        assertNull(LoginManager.readToken2())
    }

}
