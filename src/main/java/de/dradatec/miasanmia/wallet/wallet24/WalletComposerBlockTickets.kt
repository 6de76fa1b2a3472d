/*
 * Lays out the wallet overview as one top-aligned Column: an optional empty-state block and
 * subtitle, then each titled group of cards, then fixed bottom spacing. Each card's type decides
 * which card composable draws it, and both interactions of every drawn card are routed back to the
 * caller's onCardClicked and onCardLongClicked. The composable holds no state of its own;
 * everything it shows comes from its parameters.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking

import timber.log.Timber

@Composable
fun WalletOverviewBlock(
    modifier: Modifier = Modifier,
    showEmptyBlock: Boolean,
    hideSubtitle: Boolean,
    groups: List<Pair<String, List<WalletCard>>>,
    showBottomSpacer: Boolean = false,
    isGerman: Boolean = false,
    onCardClicked: (walletCard: WalletCard) -> Unit,
    onCardLongClicked: (walletCard: WalletCard) -> Unit
) {

    // Computed once and shared by both empty-state paths below; walletLocalization gets the key, a
    // German text, an English text and the isGerman flag.
    val subtitle = "wallet_notickets_subtitle".walletLocalization(
        isGerman,
        "Sieht aus, als hättest du noch keine Tickets in Deinem Wallet!",
        "No tickets"
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // showEmptyBlock takes precedence: the subtitle then shows even if hideSubtitle is true.
        // The groups loop below still runs, so any groups passed in are drawn under the empty
        // block.
        if(showEmptyBlock) {
            EmptyWalletBlock(Modifier.padding(8.dp))
            Spacer(modifier = Modifier.height(8.dp))
            WalletSubtitle(subtitle = subtitle)
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            // Without showEmptyBlock, the subtitle appears only when groups is empty and
            // hideSubtitle is false; any non-empty groups list suppresses it.
            if(groups.isEmpty() && !hideSubtitle) {
                WalletSubtitle(subtitle = subtitle)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // Each pair holds a separator label and its cards; an empty label draws the cards with no
        // separator above them.
        groups.forEach { group ->
            if (group.first.isNotEmpty()) WalletOverviewSeparator(cardType = group.first)

            group.second.forEach { card ->
                val mobileTicket = card as? WalletCardMobileTicket
                // The casts in these branches are hard casts, so a card's type must agree with its
                // subclass. For example, a PARKING type on a card that is not a WalletCardParking
                // throws a ClassCastException during composition.
                when (card.type) {
                    TicketType.MOBILEORDER -> {
                        val mobileOrder = card as WalletCardMobileOrder


                        // A tap goes to onCardClicked and the info button goes to
                        // onCardLongClicked.
                        ComposeWalletCardMobileOrder(
                            order = mobileOrder,
                            description = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text),
                            title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title),
                            onClick = { onCardClicked(card) },
                            onInfoClick = { onCardLongClicked(card) }
                        )
                    }
                    TicketType.PARKING -> {
                        // A new ResourceMapper is built for each of the three lookups, all keyed
                        // on the same parking.competition.
                        val parking = card as WalletCardParking
                        ComposeWalletCardMobileParking(
                            parkTicket = parking,
                            imageRes = ResourceMapper().getCardBackgroundForCompetition(parking.competition),
                            highlighted = ResourceMapper().getCompetitionBackgroundIsDark(parking.competition),
                            competitionIconRes = ResourceMapper().getCompetitionParkLogo(parking.competition),
                            onCardClick = { onCardClicked(card) },
                            onActionClick = { onCardLongClicked(card) }
                        )
                    }
                    // The first and second actions map to the click and long-click callbacks.
                    TicketType.EMPLOYEECARD -> {
                        ComposeWalletCardEmployee(
                            modifier = Modifier
                                .fillMaxSize(),
                            employeeCard = card as WalletCardEmployee,
                            onFirstAction = { onCardClicked(card) },
                            onSecondAction = { onCardLongClicked(card) }
                        )
                    }
                    // Flip start is reported as a click and flip end as a long click.
                    TicketType.MEMBERCARD -> {
                        ComposeWalletCardMember(
                            modifier = Modifier
                                .fillMaxSize(),
                            memberCard = card as WalletCardMember,
                            onFlipStart = { onCardClicked(card) },
                            onFlipEnd = { onCardLongClicked(card) }
                        )
                    }
                    TicketType.MOBILE -> {
                        // mobileTicket comes from a safe cast, so a card that is not a
                        // WalletCardMobileTicket gives null, fails this test and reaches the
                        // season branch's hard cast. Any mtType other than SINGLE, for example a
                        // season ticket, is drawn by the season composable.
                        if(mobileTicket?.mtType == MobileTicketType.SINGLE) {
                            ComposeWalletCardMobileTicket(
                                mobileTicket = card as WalletCardMobileTicket,
                                onClick = { onCardClicked(card) },
                                onOptionsClick = { onCardLongClicked(card) }
                            )
                        } else {
                            ComposeWalletCardMobileTicketSeason(
                                modifier = Modifier
                                    .fillMaxSize(),
                                mobileTicketSeason = card as WalletCardMobileTicket,
                                mobileTicketSeasonName = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket),
                                onClick = { onCardClicked(card) },
                                onOptionsClick = { onCardLongClicked(card) }
                            )
                        }
                    }
                    else -> Timber.d("Unknown card type: ${card.type}")
                }

                // Every card, the last one included, is followed by 8.dp plus
                // wallet_ticket_spacing. Unknown types draw no card but still get this gap.
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(modifier = Modifier.height(wallet_ticket_spacing))
            }
        }

        // This 32.dp gap is always added after the last group.
        Spacer(modifier = Modifier.height(32.dp))

        // Adds 52.dp more, for a total of 84.dp of bottom space when showBottomSpacer is true.
        if (showBottomSpacer) Spacer(modifier = Modifier.height(52.dp))
    }
}
