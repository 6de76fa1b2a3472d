/*
 * Renders a titled vertical list of wallet cards for the next matchday, picking a card composable
 * for each entry by its runtime type and, for mobile tickets, by ticket type. Every card renderer
 * is wired to the same two caller callbacks, so each card's primary action reaches the caller as
 * onCardClicked and its secondary action as onCardLongClicked, with that card as the argument. A
 * remembered pager state and a pending-page value are kept next to the list, and an effect
 * animates the pager to a requested page and then clears the request.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking

@Composable
fun WalletNextMatchdayTickets(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    data: List<WalletCard>,
    onCardClicked: (WalletCard) -> Unit,
    onCardLongClicked: (WalletCard) -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title or subtitle drops both the text and its 8 dp spacer, so no blank gap
            // is left above the cards.
            if (title.isNotEmpty()) {
                WalletTitle(Modifier.padding(horizontal = 16.dp), title)
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (subtitle.isNotEmpty()) {
                WalletSubtitle(Modifier.padding(horizontal = 16.dp), subtitle)
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The page count lambda reads data.size each time it is queried, so it follows the
            // list as it grows or shrinks; an empty list gives zero pages.
            val pagerState = rememberPagerState(initialPage = 0, pageCount = { data.size })
            // -1 means no scroll is requested, and any other value is a page index to animate to;
            // remember keeps it across recompositions.
            val intentPage = remember {
                mutableStateOf(-1)
            }
            // The effect is keyed on the requested index, so it restarts whenever a new index is
            // set. Resetting to -1 afterwards lets the same index be requested again: setting 2,
            // then -1, then 2 triggers two scrolls rather than one.
            LaunchedEffect(intentPage.value) {
                if (intentPage.value != -1) {
                    pagerState.animateScrollToPage(intentPage.value)
                    intentPage.value = -1
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Cards are stacked in a plain Column, so every card is composed at once, in list
                // order, each in a Box with 16 dp side and 8 dp vertical padding.
                data.forEach { cardItem ->
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ), contentAlignment = Alignment.Center) {

                        // This when is a statement with no else branch, so a WalletCard subtype
                        // not listed here draws nothing, but it still gets its padded Box and
                        // spacer.
                        when (cardItem) {
                            is WalletCardMobileTicket -> {
                                // Only SEASON gets the season layout; SINGLE, the UNKNOWN__
                                // fallback and a null type all share the generic ticket card.
                                when (cardItem.mtType) {
                                    MobileTicketType.SEASON -> {
                                        // The season and order cards receive the callbacks
                                        // unwrapped, so they pass back whatever card they report.
                                        // The other branches wrap the callbacks in lambdas that
                                        // always pass this cardItem.
                                        ComposeWalletCardMobileTicketSeason(
                                            modifier = Modifier.fillMaxSize(),
                                            mobileTicketSeason = cardItem,
                                            mobileTicketSeasonName = MiasanmiaPaymentSingleton.getLocalizedString(
                                                R.string.key_mobile_ticket_season_ticket
                                            ),
                                            onClick = onCardClicked,
                                            onOptionsClick = onCardLongClicked,
                                        )
                                    }

                                    MobileTicketType.SINGLE, MobileTicketType.UNKNOWN__, null ->
                                        ComposeWalletCardMobileTicket(
                                            modifier = Modifier.fillMaxSize(),
                                            mobileTicket = cardItem,
                                            onClick = { onCardClicked(cardItem) },
                                            onOptionsClick = { onCardLongClicked(cardItem) },
                                        )
                                }

                            }

                            is WalletCardMobileOrder -> {
                                ComposeWalletCardMobileOrder(
                                    order = cardItem,
                                    description = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text),
                                    title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title),
                                    onClick = onCardClicked,
                                    onInfoClick = onCardLongClicked
                                )
                            }

                            is WalletCardParking -> {
                                // The background, the dark-background flag and the logo are all
                                // looked up from the parking card's competition, each through a
                                // new ResourceMapper. The dark flag is passed on as highlighted.
                                val cardBackground = ResourceMapper().getCardBackgroundForCompetition(cardItem.competition)
                                val cardDark = ResourceMapper().getCompetitionBackgroundIsDark(cardItem.competition)
                                val cardLogo = ResourceMapper().getCompetitionParkLogo(cardItem.competition)
                                ComposeWalletCardMobileParking(parkTicket = cardItem,
                                    imageRes = cardBackground,
                                    highlighted = cardDark,
                                    competitionIconRes = cardLogo,
                                    onCardClick = { onCardClicked(cardItem) },
                                    onActionClick = { onCardLongClicked(cardItem) })
                            }

                            is WalletCardMember -> {
                                // The start of a member card's flip is reported as onCardClicked,
                                // and its end as onCardLongClicked.
                                ComposeWalletCardMember(
                                    cardItem,
                                    Modifier.fillMaxSize(),
                                    onFlipStart = { onCardClicked(cardItem) },
                                    onFlipEnd = { onCardLongClicked(cardItem) },
                                )
                            }

                            is WalletCardEmployee -> {
                                // The employee card's first action maps to onCardClicked and its
                                // second to onCardLongClicked.
                                ComposeWalletCardEmployee(
                                    cardItem,
                                    Modifier.fillMaxSize(),
                                    onFirstAction = { onCardClicked(cardItem) },
                                    onSecondAction = { onCardLongClicked(cardItem) },
                                )
                            }
                        }

                        // The width comes from wallet_ticket_spacing. The vertical gap between
                        // cards comes from the Box padding: 8 dp below one card plus 8 dp above
                        // the next gives 16 dp between neighbours.
                        Spacer(modifier = Modifier.width(wallet_ticket_spacing))
                    }
                }
            }

        }
    }
}
