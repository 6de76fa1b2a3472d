/*
 * Provides one cached composable that stacks three parking-card views vertically on a white
 * background. Every card is built from WalletCardParking.empty(), so no real ticket data is shown.
 * The cards differ only in background drawable, highlight flag and competition icon. Medium theme
 * spacing separates them.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.wallet.model.WalletCardParking

/* Cached composable lambdas used by WalletComposerParking. */
internal object ComposableSingletonsWalletComposerParking {

    internal val parkingCardsColumn: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.background(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First card: DFB ticket background, highlighted, club logo as competition icon; the
            // empty click handler makes taps do nothing.
            ComposeWalletCardMobileParking(
                parkTicket = WalletCardParking.empty(),
                imageRes = R.drawable.background_ticket_dfb,
                highlighted = true,
                competitionIconRes = R.drawable.ic_fcb_logo,
                onCardClick = {}
            )

            // Spacing is read from AppTheme at composition time, so the gap follows the current
            // theme rather than a fixed dp value.
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

            // Second card swaps in the Bundesliga background and the parking icon, still
            // highlighted.
            ComposeWalletCardMobileParking(
                parkTicket = WalletCardParking.empty(),
                imageRes = R.drawable.background_ticket_bundesliga,
                highlighted = true,
                competitionIconRes = R.drawable.ic_parkicon,
                onCardClick = {}
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

            // Only this third card passes highlighted = false, paired with the parking gradient
            // background and the club logo again.
            ComposeWalletCardMobileParking(
                parkTicket = WalletCardParking.empty(),
                imageRes = R.drawable.background_ticket_parking_gradient,
                highlighted = false,
                competitionIconRes = R.drawable.ic_fcb_logo,
                onCardClick = {}
            )
        }
    }
}
