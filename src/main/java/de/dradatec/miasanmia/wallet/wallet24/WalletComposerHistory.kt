/*
 * Shows the user's expired wallet tickets as a scrolling list grouped by month, with a context
 * menu and a delete dialog drawn over it. WalletHistory gets FragmentWalletHistory2024ViewModel,
 * asks it once to load historic tickets, and recomposes whenever its localHistoricWallet flow
 * emits a new list. Each card is drawn by the composable for its TicketType, and its callbacks
 * write into two pieces of local state: selectedTicket opens ContextMenuWallet and ticketToDelete
 * opens WalletDeleteDialog. A confirmed deletion calls deleteTicket and then fetchHistoricTickets
 * on the ViewModel, in that order, so the list is reloaded after the removal. WalletHistoricHeader
 * draws the uppercase section title.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWalletHistory2024ViewModel
import timber.log.Timber

/**
 * Takes the language flag for the built-in labels and a callback that shows a card's detail view.
 * The callback is called from a card tap, from the context menu's show-more action and from a tap
 * on the outer box while a card is selected.
 */
@Composable
fun WalletHistory(
    showLanguageEnglish: Boolean,
    showDetailView: (card: WalletCard) -> Unit,
    modifier: Modifier = Modifier
) {
    // ViewModel (a plain one: the host app need not be a Hilt application)
    val viewModel = viewModel<FragmentWalletHistory2024ViewModel>()
    // The context is captured here because the ViewModel's fetch and delete calls below need it.
    val context = LocalContext.current

    // Held as a State so that every new list from the ViewModel recomposes this function. The
    // holder itself is remembered and also serves as the LaunchedEffect key.
    val historicWallet = viewModel.localHistoricWallet.collectAsState()

    var fragmentMode by remember { mutableStateOf(WalletViewMode.NEXTMATCHDAY) }

    var clickedButton by remember { mutableStateOf(true) }

    // Card waiting for delete confirmation. Non-null shows WalletDeleteDialog, and null hides it
    // again.
    var ticketToDelete by remember { mutableStateOf<WalletCard?>(null) }

    // Card whose context menu is open, where null means no menu. Every menu action clears it, and
    // so does a tap on the outer box.
    var selectedTicket by remember { mutableStateOf<WalletCard?>(null) }

    // Deklaration Übersetzungen
    val historicHeaderText = "wallet_expired_tickets_title".walletLocalization(
        showLanguageEnglish,
        "Abgelaufene Tickets",
        "Expired tickets"
    )

    // Each label comes from walletLocalization with its key, the language flag and a German and an
    // English text. The delete and close labels are handed to ContextMenuWallet below.
    val deleteButtonText = "wallet_tickets_contextmenu_delete".walletLocalization(
        showLanguageEnglish,
        "Ticket entfernen",
        "Delete ticket"
    )

    val showMoreButtonText = "wallet_tickets_contextmenu_showmore".walletLocalization(
        showLanguageEnglish,
        "Detailseite öffnen",
        "Show more"
    )

    val closeButtonText = "wallet_close".walletLocalization(
        showLanguageEnglish,
        "Schließen",
        "Close"
    )

    // The effect is keyed on the State holder rather than its value. The fetch therefore runs when
    // this screen enters composition, and not again each time a new ticket list arrives.
    LaunchedEffect(historicWallet) {
        viewModel.fetchHistoricTickets(context)
    }


    // Ordnen der Tickets nach Monatsgruppen
    val sortedTickets = historicWallet.value.groupBy { createWalletCardGroupIndexMonth(it) }

    AppTheme {

        // A tap on the box while a card is selected opens that card's detail view and then clears
        // the selection. With no selection the tap only resets state that is already null.
        Box(
            modifier = modifier
                .clickable {
                    if (selectedTicket != null) {
                        showDetailView(selectedTicket!!)
                    }
                    selectedTicket = null
                }
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header
                WalletHistoricHeader(historicHeaderText)
                Spacer(Modifier.height(16.dp))



                // Animated Content
                AnimatedVisibility(
                    visible = clickedButton,
                    enter =
                        slideInVertically(
                            initialOffsetY = { -40 }
                        )
                            + expandVertically(expandFrom = Alignment.Top)
                            + scaleIn(
                                transformOrigin = TransformOrigin(0.5f, 0f))
                            + fadeIn(
                                // Fade in with the initial alpha of 0.3f.
                                initialAlpha = 0.3f
                            ),
                    exit =
                        slideOutVertically()
                            + shrinkVertically()
                            + fadeOut()
                            + scaleOut(targetScale = 1.2f),
                ) {

                    // groupBy keeps keys in the order of their first appearance in the list, so
                    // reversing the keys puts the group that appeared last at the top. Tickets
                    // inside a group keep their list order. For example, keys A, B, C from the
                    // list give separators in the order C, B, A.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp, 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // Zeige alle Tickets, Monatsgruppen in umgekehrter Reihenfolge
                        sortedTickets.keys.reversed().forEach { month ->
                            WalletOverviewSeparator(month)
                            // The lookup always finds a list because month comes from the same
                            // map's keys. The empty fallback only satisfies the nullable return
                            // type.
                            val tickets = sortedTickets[month] ?: emptyList()
                            // Every card composable gets three callbacks in the same role order,
                            // whatever they are called. The first opens the detail view, the
                            // second sets selectedTicket to open the context menu, and the third
                            // sets ticketToDelete to open the delete dialog.
                            tickets.forEach { card ->
                                when (card.type) {
                                    TicketType.MOBILEORDER -> {
                                        // Each branch's cast assumes that card.type matches the
                                        // card's class. A mismatch throws ClassCastException
                                        // during composition.
                                        val orderCard = card as WalletCardMobileOrder
                                        // All five branches pass a fixed false for their state
                                        // flag (isMobileNfc, isLocked, isFlipped, selected,
                                        // expanded). Card texts here come from
                                        // MiasanmiaPaymentSingleton, and showLanguageEnglish is
                                        // not passed to it.
                                        ComposeWalletCardMobileOrder(
                                            order = orderCard,
                                            description = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text),
                                            title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title),
                                            isMobileNfc = false,
                                            onClick = { showDetailView(card) },
                                            onInfoClick = { selectedTicket = card },
                                            onLongClick = { ticketToDelete = card },
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    }
                                    TicketType.MOBILE -> {
                                        val mobileCard = card as WalletCardMobileTicket
                                        // Season tickets get their own composable and a localized
                                        // season-ticket title. Every other mobile ticket type uses
                                        // the plain mobile-ticket card.
                                        if (mobileCard.mtType == MobileTicketType.SEASON) {
                                            val seasonTicketTitle =
                                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)

                                            ComposeWalletCardMobileTicketSeason(
                                                modifier = Modifier.fillMaxWidth(),
                                                mobileTicketSeason = mobileCard,
                                                mobileTicketSeasonName = seasonTicketTitle,
                                                isLocked = false,
                                                onClick = { showDetailView(card) },
                                                onOptionsClick = { selectedTicket = card },
                                                onDetailClick = { ticketToDelete = card }
                                            )
                                        } else {
                                            ComposeWalletCardMobileTicket(
                                                modifier = Modifier.fillMaxWidth(),
                                                mobileTicket = mobileCard,
                                                isLocked = false,
                                                onClick = { showDetailView(card) },
                                                onOptionsClick = { selectedTicket = card },
                                                onDetailClick = { ticketToDelete = card }
                                            )
                                        }
                                    }
                                    TicketType.MEMBERCARD -> {
                                        ComposeWalletCardMember(
                                            memberCard = card as WalletCardMember,
                                            modifier = Modifier.fillMaxWidth(),
                                            isFlipped = false,
                                            onFlipStart = { showDetailView(card) },
                                            onFlipEnd = { selectedTicket = card },
                                            onFlipMiddle = { ticketToDelete = card }
                                        )
                                    }
                                    TicketType.EMPLOYEECARD -> {
                                        ComposeWalletCardEmployee(
                                            employeeCard = card as WalletCardEmployee,
                                            modifier = Modifier.fillMaxWidth(),
                                            selected = false,
                                            onFirstAction = { showDetailView(card) },
                                            onSecondAction = { selectedTicket = card },
                                            onThirdAction = { ticketToDelete = card }
                                        )
                                    }
                                    TicketType.PARKING -> {
                                        val parkingCard = card as WalletCardParking
                                        // All three lookups use the card's competition id. They
                                        // return the card background, whether that background is
                                        // dark (passed on as highlighted) and the competition's
                                        // parking logo. A new ResourceMapper is created for each
                                        // lookup.
                                        val compId = parkingCard.competition
                                        val parkingBackground =
                                            ResourceMapper()
                                                .getCardBackgroundForCompetition(compId)
                                        val parkingBackgroundDark =
                                            ResourceMapper()
                                                .getCompetitionBackgroundIsDark(compId)
                                        val parkingLogo = ResourceMapper()
                                            .getCompetitionParkLogo(compId)

                                        ComposeWalletCardMobileParking(
                                            parkTicket = parkingCard,
                                            imageRes = parkingBackground,
                                            highlighted = parkingBackgroundDark,
                                            competitionIconRes = parkingLogo,
                                            expanded = false,
                                            onCardClick = { showDetailView(card) },
                                            onActionClick = { selectedTicket = card },
                                            onDetailsClick = { ticketToDelete = card },
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    }
                                    else -> {
                                        // An unknown type draws no card and is only logged, but
                                        // the spacer below is still added for it.
                                        Timber.d("Unknown card type: ${card.type}")
                                    }
                                }
                                // The gap after each card depends on the size of the whole
                                // historic list, not of its month group. More than one card gives
                                // 16.dp, and a single card gives 8.dp. For example, two tickets in
                                // different months each get 16.dp even though each group holds one
                                // card.
                                val padVal = if (historicWallet.value.size > 1)
                                    16.dp
                                else
                                    8.dp

                                Spacer(
                                    Modifier
                                        .height(padVal)
                                )
                            }
                        }
                    } // ticket scroll column
                } // animated column
            } // top column

            // Kontextmenu für das ausgewählte Ticket
            if (selectedTicket != null) {
                // The menu acts on the current selection. Delete moves the card into
                // ticketToDelete and clears selectedTicket, which swaps the menu for the delete
                // dialog. Show more opens the detail view before clearing the selection, and any
                // visibility change clears the selection and hides the menu.
                ContextMenuWallet(
                    ticket = selectedTicket!!,
                    deleteButtonText = deleteButtonText,
                    closeButtonText = closeButtonText,
                    isLocalWallet = true,
                    isVisibleWallet = false,
                    showCloseButton = true,
                    onClickDelete = {
                        ticketToDelete = selectedTicket
                        selectedTicket = null
                    },
                    onClickShowmore = {
                        showDetailView(selectedTicket!!)
                        selectedTicket = null
                    },
                    onVisibilityChanged = {
                        selectedTicket = null
                    }
                )
            }


            // Löschdialog für das Ticket
            ticketToDelete?.let { deleteCard ->
                WalletDeleteDialog(
                    card = deleteCard,
                    isHistoric = true,
                    isEnglish = showLanguageEnglish,
                    onDismiss = {
                        if (it) {
                            // Only a confirmed dismissal (true) deletes the card. In either case
                            // ticketToDelete is reset afterwards, which closes the dialog.
                            viewModel.deleteTicket(context, deleteCard)

                            // The refetch comes after the delete call so that the historic list
                            // state is loaded again once the removal has been requested.
                            viewModel.fetchHistoricTickets(context)
                        }
                        ticketToDelete = null
                    }
                )
            }
        } // box
    } // theme
}


/**
 * Emits the uppercased title with 16.dp horizontal padding, followed by an 8.dp spacer, as two
 * sibling nodes, so the caller's layout arranges them. Inside WalletHistory's Column they stack,
 * and together with the next 16.dp spacer they leave 24.dp between the title and the list.
 */
@Composable
fun WalletHistoricHeader(title: String) {
    WalletTitle(Modifier.padding(horizontal = 16.dp), title.uppercase())
    Spacer(Modifier.height(8.dp))
}
