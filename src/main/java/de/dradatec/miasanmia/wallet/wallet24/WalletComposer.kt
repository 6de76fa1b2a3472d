/*
 * Builds the wallet screen in Compose: the view model supplies the current and expired card lists
 * as state, and every recomposition splits the current list with categorizeTickets.
 * categorizeTickets separates forwarded cards first, then active cards from expired ones, then
 * ID-style cards from matchday-type cards. It hands the matchday-type and forwarded cards to
 * categorizeByMatchday, which groups them by the UTC day that matchday derives, and categoryName
 * labels each group. The screen turns the non-empty groups into filter modes, keeps the selected
 * mode among them, and shows one or two of the groups. A long press opens a context menu whose
 * delete action feeds a confirmation dialog, and a nested-scroll hook expands or collapses the
 * add-tickets button.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.deviceId.deviceIdRepository
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.wallet.isForwarded
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWallet2024ViewModel
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import timber.log.Timber

/**
 * Top-level var, so an assignment anywhere changes the value for every later reader.
 */
var wallet_ticket_spacing: Dp = 8.dp

/**
 * Preview that lays out the building blocks with fixed sample strings; it uses no view model, so
 * no wallet data is loaded.
 */
@PreviewLightDark
@Composable
fun Wallet2024Preview() {
    Box(modifier = Modifier.background(Color.White)) {
        Column {
            WalletTitle(Modifier.fillMaxWidth(), "Das ist ein Wallet Titel")
            Spacer(modifier = Modifier.height(8.dp))
            WalletSubtitle(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                "Das ist eine Wallet Beschreibung, etwas länger, oft zweizeilig"
            )
            Spacer(modifier = Modifier.height(8.dp))
            EmptyWalletBlock(Modifier.padding(8.dp))
            Spacer(modifier = Modifier.height(8.dp))
            WalletFirstSyncBlock()
            Spacer(modifier = Modifier.height(8.dp))
            WalletOverviewSeparator("August 2024")
            Spacer(modifier = Modifier.height(8.dp))
            // Passes every mode with index 0 and a no-op callback, so the row renders but
            // selection does nothing.
            WalletFilterRow(
                Modifier.padding(horizontal = 16.dp),
                WalletViewMode.entries,
                0,
                WalletViewMode.NEXTMATCHDAY,
            ) { }
            Spacer(modifier = Modifier.height(32.dp))
            ExtendableFloatingActionButton(
                Modifier
                    .height(64.dp)
                    .offset(x = 16.dp, y = -16.dp),
                true,
                { Text(text = "Tickets hinzufügen") },
                { Icon(Icons.Filled.Add, contentDescription = null) },
            ) { }
        }
    }
}

/**
 * Screen entry point. Navigation and the loading overlay go through the callbacks, and the card
 * data comes from FragmentWallet2024ViewModel.
 */
@Composable
fun Wallet2024(
    modifier: Modifier = Modifier,
    firstSync: Boolean = false,
    isEnglish: Boolean = false,
    showSyncView: () -> Unit,
    showDetailView: (WalletCard) -> Unit,
    showHistoricView: () -> Unit,
    updateSharedViewModel: (ArrayList<WalletCard>) -> Unit,
    enableWaitScreen: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the wallet
    // lists and selectedFilter outlive recomposition.
    val viewModel: FragmentWallet2024ViewModel = viewModel()

    val wallet = viewModel.localWallet.collectAsState()
    val historicWallet = viewModel.localHistoricWallet.collectAsState()

    // Card whose context menu is open; null means the menu is hidden.
    val walletContextMenu = remember { mutableStateOf<WalletCard?>(null) }
    // Card waiting for delete confirmation; a non-null value makes the delete dialog compose.
    val deleteTicket = remember { mutableStateOf<WalletCard?>(null) }

    // Filter for tickets
    val viewMode = remember { mutableStateOf(WalletViewMode.NEXTMATCHDAY) }

    // animation stuff
    val transitionState = remember { MutableTransitionState(false) }
    val scrollState = rememberScrollState()
    // UP keeps the add-tickets button extended and DOWN collapses it; only the nested-scroll hook
    // below writes this.
    val scrollDirection = remember { mutableStateOf(ScrollDirection.UP) }

    // text content
    val title = "wallet_tickets_title".walletLocalization(isEnglish, "Ticketübersicht", "Tickets")
    val subtitle = "wallet_subtitle".walletLocalization(isEnglish, "Hier findest du deine Tickets.", "Your tickets")
    val subtitleTickets = "wallet_subtitle_tickets".walletLocalization(isEnglish, "Hier findest du deine Tickets.", "your tickets")
    val subtitleSeasonTickets = "wallet_seasontickets_title".walletLocalization(isEnglish, "", "")
    val subtitleSeasonTicketsDescription = "wallet_seasontickets_subtitle".walletLocalization(isEnglish, "Hier findest du deine Dauerkarten.", "Your season tickets")
    val historicBlockTitle = "wallet_expired_tickets_button".walletLocalization(isEnglish, "Abgelaufene Karten", "Expired tickets")
    val syncButtonText = "wallet_sync_add_tickets".walletLocalization(isEnglish, "Tickets hinzufügen", "Add tickets")
    val deleteLabel = "wallet_delete".walletLocalization(isEnglish, "Ticket entfernen", "Delete ticket")
    val closeLabel = "wallet_close".walletLocalization(isEnglish, "Schließen", "Close")

    // initial load of the wallet
    LaunchedEffect(wallet) {
        // The key is the State holder, not its value, so this runs once when the screen enters
        // composition. The overlay stays until the wallet value changes and the effect keyed on
        // wallet.value hides it.
        enableWaitScreen(true)
        viewModel.loadLocalWallet(context)
    }

    // load the historic wallet
    LaunchedEffect(historicWallet) {
        // Also keyed on the stable State holder, so historic tickets are fetched once per entry
        // into composition.
        viewModel.fetchHistoricTickets(context)
    }

    LaunchedEffect(Unit) {
        // Flipping the target to true after the first frame lets WalletAnimation animate the
        // blocks in.
        transitionState.targetState = true
    }

    // Runs on every recomposition, including those caused by scroll-direction changes. It reads
    // the clock each time, so group boundaries follow the current time.
    val cardCategorization = wallet.value.categorizeTickets(context)

    // The order is fixed: NEXTMATCHDAY, OTHERTICKETS, IDCARDS, FORWARDED. Each mode is present
    // only if its group has cards, and the filter row works on indexes into this list.
    val categoryOptions = listOfNotNull(
        WalletViewMode.NEXTMATCHDAY.takeIf { cardCategorization.upcomingMatchday.isNotEmpty() },
        WalletViewMode.OTHERTICKETS.takeIf { cardCategorization.remainingTickets.isNotEmpty() },
        WalletViewMode.IDCARDS.takeIf { cardCategorization.idCards.isNotEmpty() },
        WalletViewMode.FORWARDED.takeIf { cardCategorization.forwardedTickets.isNotEmpty() },
    )

    // Keyed on the list contents and the mode; when only one category exists the filter row is
    // hidden, and a mode whose category has no cards shows nothing, so the mode is forced to the
    // first category here.
    LaunchedEffect(categoryOptions, viewMode.value) {
        // Example: the options are OTHERTICKETS and IDCARDS while the mode is still the default
        // NEXTMATCHDAY, so the mode becomes OTHERTICKETS. With no options nothing changes, and
        // size == 1 already ensures index 0 exists.
        if (categoryOptions.size == 1 || (categoryOptions.isNotEmpty() && viewMode.value !in categoryOptions)) {
            viewMode.value = categoryOptions[0]
        }
    }

    // update shared view model
    LaunchedEffect(wallet.value) {
        // Passes a fresh ArrayList, so the receiver gets its own list instead of the state's list.
        updateSharedViewModel(ArrayList(wallet.value))
        enableWaitScreen(false)
    }

    // Non-empty only in NEXTMATCHDAY (the earliest day group) or IDCARDS; in every other mode it
    // is empty.
    val activeTicket =
        when (viewMode.value) {
            WalletViewMode.NEXTMATCHDAY -> cardCategorization.upcomingMatchday
            WalletViewMode.OTHERTICKETS -> emptyList()
            WalletViewMode.IDCARDS -> cardCategorization.idCards
            WalletViewMode.FORWARDED -> emptyList()
        }

    // Non-empty only in OTHERTICKETS or FORWARDED. Since activeTicket is empty in those modes, at
    // most one of the two card blocks shows.
    val otherTickets =
        when (viewMode.value) {
            WalletViewMode.NEXTMATCHDAY -> emptyList()
            WalletViewMode.OTHERTICKETS -> cardCategorization.remainingTickets
            WalletViewMode.IDCARDS -> emptyList()
            WalletViewMode.FORWARDED -> cardCategorization.forwardedTickets
        }

    // && binds tighter than ||, so this means: expired tickets exist and either the mode is
    // OTHERTICKETS, the wallet is empty, only one category exists, or OTHERTICKETS is not offered.
    // Example: expired cards present, options NEXTMATCHDAY and IDCARDS, so the last clause shows
    // the button.
    val showHistoric =
        historicWallet.value.isNotEmpty() &&
            (viewMode.value == WalletViewMode.OTHERTICKETS || wallet.value.isEmpty()) ||
            categoryOptions.size == 1 && historicWallet.value.isNotEmpty() ||
            !categoryOptions.contains(WalletViewMode.OTHERTICKETS) && historicWallet.value.isNotEmpty()

    // Shown only in German and only when some category exists; an empty wallet gets the first-sync
    // block instead.
    val showSyncButton = !isEnglish && categoryOptions.isNotEmpty()
    val walletEmpty = wallet.value.isEmpty()

    // Debug Override State
    val isDebugOverrideActive =
        ApiService.deviceIdRepository.observeOverride().collectAsState(initial = ActivationState.Deactivated)

    // tracks the scroll direction to expand or collapse the sync button
    val scrollOffset = remember { mutableStateOf(0f) }
    // Remembered so one connection lives across recompositions. Negative available.y means the
    // content moves up while the user scrolls toward the bottom, which collapses the button. Zero
    // counts as UP. Returning Offset.Zero consumes nothing, so verticalScroll still gets the full
    // delta.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                scrollOffset.value += available.y
                scrollDirection.value = if (available.y < 0) ScrollDirection.DOWN else ScrollDirection.UP
                return Offset.Zero
            }
        }
    }

    AppTheme {
        Box(modifier = modifier) {
            Column {
                // weight(1f) gives the scroll area all remaining height, so the expired-tickets
                // row stays pinned beneath it. nestedScroll sits outside verticalScroll, so it
                // sees the scroll's pre-scroll events.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .nestedScroll(nestedScrollConnection)
                            .verticalScroll(scrollState),
                ) {
                    // DEBUG ONLY: Show Override Status
                    if (MiasanmiaPaymentSingleton.isDebugBuild && isDebugOverrideActive.value.boolean) {
                        // Composes only in debug builds while the device ID override reports
                        // active.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .background(
                                        AppColor.globalRed,
                                        RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                                    )
                                    .padding(horizontal = 16.dp, vertical = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "Device ID Override Active".uppercase(),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fcSansFamily
                            )
                        }
                    }
                    // Title and subtitle
                    Spacer(modifier = Modifier.height(16.dp))
                    // Uses the shorter subtitle when no category has cards, and the tickets
                    // subtitle otherwise.
                    WalletHeader(
                        Modifier.padding(horizontal = 16.dp),
                        title,
                        if (categoryOptions.isEmpty()) subtitle else subtitleTickets
                    )

                    // first sync block
                    if (walletEmpty) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Depends on the raw wallet being empty, not on the category list.
                        WalletFirstSyncBlock(Modifier.padding(16.dp), isEnglish, showSyncView)
                    }

                    // filter row
                    if (categoryOptions.size > 1) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The selected index is indexOf the current mode, which is -1 for a frame
                        // if the mode has dropped out of the options until the effect above
                        // corrects it.
                        WalletFilterRow(
                            Modifier,
                            categoryOptions,
                            categoryOptions.indexOf(viewMode.value),
                            viewMode.value,
                            isEnglish,
                        ) { selected ->
                            if (selected != null) {
                                // Retriggers the entry animation and stores the choice in the view
                                // model so it outlives this composition.
                                transitionState.targetState = true
                                val option = categoryOptions[selected]
                                viewMode.value = option
                                viewModel.selectedFilter = option
                            } else {
                                // A cleared selection falls back to NEXTMATCHDAY even when that
                                // mode is not offered; the keyed effect then moves it to the first
                                // option.
                                viewMode.value = WalletViewMode.NEXTMATCHDAY
                                viewModel.selectedFilter = WalletViewMode.NEXTMATCHDAY
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // active season ticket block
                    if (activeTicket.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        WalletAnimation(transitionState.targetState) {
                            WalletNextMatchdayTickets(
                                title = subtitleSeasonTickets.uppercase(),
                                subtitle = subtitleSeasonTicketsDescription,
                                data = activeTicket,
                                onCardClicked = showDetailView,
                                onCardLongClicked = { walletContextMenu.value = it })
                        }
                    }

                    // overview block
                    if (otherTickets.isNotEmpty()) {
                        WalletAnimation(transitionState.targetState) {
                            // The third argument is always true here, because otherTickets is only
                            // non-empty outside NEXTMATCHDAY.
                            WalletOverviewBlock(
                                Modifier.padding(horizontal = 16.dp),
                                firstSync,
                                viewMode.value != WalletViewMode.NEXTMATCHDAY,
                                otherTickets,
                                historicWallet.value.isNotEmpty(),
                                isEnglish,
                                showDetailView,
                            ) { walletContextMenu.value = it }
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }

                // historic ticket block
                if (showHistoric) {
                    // Sits outside the scrolling column, so the expired-tickets button stays
                    // visible at the bottom.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(AppColor.arenaBackground),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Box(modifier = Modifier.padding(vertical = 8.dp)) {
                            AppButton(onClick = { showHistoricView() }, shape = ShapeDefaults.ExtraSmall) {
                                Text(
                                    text = historicBlockTitle.uppercase(),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    letterSpacing = 2.sp,
                                )
                            }
                        }
                    }
                }
            }

            // sync button
            if (showSyncButton) {
                // Lifted 72dp when the expired-tickets row is shown so it clears that row,
                // otherwise 16dp. It stays extended while the last scroll went up or stood still.
                ExtendableFloatingActionButton(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .height(48.dp)
                        .offset(x = -16.dp, y = -(if (showHistoric) 72.dp else 16.dp)),
                    scrollDirection.value == ScrollDirection.UP,
                    {
                        Text(
                            text = syncButtonText,
                            color = AppColor.defaultFontColor,
                            fontSize = 12.sp,
                        )
                    },
                    { Icon(Icons.Filled.Add, contentDescription = null) },
                ) { showSyncView() }
            }
        }

        // ticket menu
        if (walletContextMenu.value != null) {
            // The !! holds because this block only composes while a menu card is set.
            ContextMenuWallet(
                walletContextMenu.value!!,
                deleteLabel,
                closeLabel,
                true,
                true,
                true,
                isEnglish,
                {
                    // The card is copied into the delete slot before the menu slot is cleared,
                    // because the order matters: reversed, the dialog would receive null.
                    deleteTicket.value = walletContextMenu.value
                    walletContextMenu.value = null
                },
                {
                    // Reads the card before clearing, for the same reason.
                    showDetailView(walletContextMenu.value!!)
                    walletContextMenu.value = null
                },
            ) { walletContextMenu.value = null }
        }

        // ticket deletion dialog
        val ticketToDelete = deleteTicket.value
        // The card is held in a local val so the dialog callback keeps referring to it after the
        // state is reset.
        ticketToDelete?.run {
            WalletDeleteDialog(this, isEnglish = isEnglish) { delete ->
                if (delete) {
                    // The result is only logged. The wallet is reloaded either way, so the flow
                    // and categories reflect the store.
                    val success = viewModel.deleteTicket(context, ticketToDelete)
                    Timber.d("Ticket deleted: " + ticketToDelete.id + " " + success)
                    viewModel.loadLocalWallet(context)
                    // reset filter
                    viewMode.value = WalletViewMode.NEXTMATCHDAY
                }
                // Cleared on both confirm and cancel, which removes the dialog.
                deleteTicket.value = null
            }
        }
    }

    // Remove Loading overlay
    enableWaitScreen(false)
}

/**
 * Returns the moment used to group a card by day, or null for cards with no match date. The when
 * has no else branch, so every WalletCard subtype must be listed here.
 */
private fun matchday(card: WalletCard, now: OffsetDateTime): OffsetDateTime? =
    when (card) {
        is WalletCardMobileTicket ->
            when (card.mtType) {
                // Without a ticket type there is no date, and the card ends up in its own undated
                // group.
                null -> null
                // first match of the season that is not more than 12 hours in the past
                MobileTicketType.SEASON ->
                    card.tickets
                        ?.mapNotNull { (it?.match?.timeTo.toString()).parseTicketDateAsOffsetDateTime() }
                        ?.sorted()
                        ?.firstOrNull { it.plusHours(12) > now }
                // Single tickets have no 12-hour cutoff, so a past match still yields its date.
                MobileTicketType.SINGLE ->
                    card.mtMatch?.timeTo?.toString()?.let { it.parseTicketDateAsOffsetDateTime() }
                MobileTicketType.UNKNOWN__ -> null
            }
        is WalletCardMobileOrder -> card.orderEndDate?.let { it.parseTicketDateAsOffsetDateTime() }
        is WalletCardParking -> card.date.parseTicketDateAsOffsetDateTime()
        is WalletCardMember, is WalletCardEmployee -> null
    }

// Function to categorize tickets and construct a Distribution object
private fun Iterable<WalletCard>.categorizeTickets(
    context: Context
): Distribution {
    // First filter forwarded tickets
    val forwarded = ArrayList<WalletCard>()
    val nonForwarded = ArrayList<WalletCard>()

    // Forwarded status is checked first, so forwarded cards skip the active/expired split and stay
    // grouped even when expired.
    for (ticket in this) {
        if (ticket.isForwarded()) {
            forwarded.add(ticket)
        } else {
            nonForwarded.add(ticket)
        }
    }

    // Then split current and historic
    val activeTickets = ArrayList<WalletCard>()
    val expiredTickets = ArrayList<WalletCard>()

    for (ticket in nonForwarded) {
        // Only non-forwarded cards go through isTicketActive; inactive ones go to the expired list
        // unchanged.
        if (ticket.isTicketActive(context)) {
            activeTickets.add(ticket)
        } else {
            expiredTickets.add(ticket)
        }
    }

    // categorize current tickets
    val matchDayTickets = ArrayList<WalletCard>()
    val idCards = ArrayList<WalletCard>() // id cards or similar

    for (ticket in activeTickets) {
        // Exhaustive over TicketType with no else, so a new type must be placed in one list.
        when (ticket.type) {
            TicketType.MOBILE, TicketType.MOBILEORDER, TicketType.PARKING, TicketType.UNKNOWN -> {
                matchDayTickets.add(ticket)
            }
            TicketType.MEMBERCARD, TicketType.EMPLOYEECARD -> {
                idCards.add(ticket)
            }
        }
    }

    // One timestamp is shared by both groupings and the names, so they all apply the same 12-hour
    // cutoff.
    val now = OffsetDateTime.now()

    // Each group keeps its cards, and the label comes from categoryName; a null label becomes an
    // empty string.
    val categorizedMatchdayTickets = categorizeByMatchday(matchDayTickets, now).map { pair ->
        Pair(categoryName(pair.second, now).orEmpty(), pair.second)
    }

    // Forwarded cards of every type are grouped here, so a forwarded member card forms its own
    // undated group.
    val categorizedForwardedTickets = categorizeByMatchday(forwarded, now).map { pair ->
        Pair(categoryName(pair.second, now).orEmpty(), pair.second)
    }

    // Determine the categories to display
    val upcomingMatchdayCategory = categorizedMatchdayTickets.firstOrNull()?.second ?: emptyList()
    // Example: groups for Saturday, for Wednesday, and an undated card C. Saturday's cards become
    // the upcoming group, and the remaining list holds the named Wednesday group and an unnamed
    // group with only C. If no card has a date, the first undated card alone becomes the upcoming
    // group.
    val remainingMatchdayCategories = if (categorizedMatchdayTickets.size > 1) {
        categorizedMatchdayTickets.subList(1, categorizedMatchdayTickets.size)
    } else {
        emptyList()
    }

    // Arguments are positional: upcoming cards, remaining named groups, ID cards, expired cards,
    // forwarded named groups.
    return Distribution(
        upcomingMatchdayCategory,
        remainingMatchdayCategories,
        idCards,
        expiredTickets,
        categorizedForwardedTickets
    )
}

/**
 * Returns dated groups in ascending day order, followed by every undated card as its own group.
 */
private fun categorizeByMatchday(
    cards: List<WalletCard>,
    now: OffsetDateTime
): List<Pair<OffsetDateTime?, List<WalletCard>>> {
    // The key is the UTC calendar day. A match at 01:00 on Sunday at +02:00 is 23:00 Saturday UTC,
    // so it joins Saturday's group.
    val grouped =
        cards
            .groupBy { card ->
                matchday(card, now)?.withOffsetSameInstant(ZoneOffset.UTC)?.truncatedTo(ChronoUnit.DAYS)
            }

    // Drops the null key, sorts the remaining days ascending, and orders the cards inside each day
    // with sortTickets.
    val matchdayOfSeason = grouped
        .mapNotNull { (key, value) -> key?.let { it to value } }
        .sortedBy { it.first }
        .map { Pair(it.first, it.second.sortTickets()) }

    // Each undated card becomes a single-card group, so undated cards never merge. They keep the
    // input order.
    val nonMatchday =
        grouped[null]?.map {
            Pair(null, listOf(it))
        } ?: emptyList()

    return matchdayOfSeason + nonMatchday
}

/**
 * Labels a group from its first mobile ticket, otherwise its first parking card, otherwise its
 * first mobile order. It returns null only when none of these is present.
 */
private fun categoryName(cards: List<WalletCard>, now: OffsetDateTime): String? {
    // firstNotNullOfOrNull with a safe cast yields the first element of that type.
    val mobileTicket = cards.firstNotNullOfOrNull { it as? WalletCardMobileTicket }
    if (mobileTicket != null) {
        // A single ticket uses its match event, or an empty string if there is none.
        if (mobileTicket.mtType == MobileTicketType.SINGLE) {
            return mobileTicket.mtMatch?.event ?: ""
        }
        // event of the next upcoming match of the season ticket
        return mobileTicket.tickets
            ?.mapNotNull { ticket ->
                val match = ticket?.match
                // Matches without an event are skipped, so they cannot supply a name.
                val event = match?.event
                if (event != null) {
                    // Season tickets and tickets without a type take the event of the earliest
                    // match not more than 12 hours past. The filter keeps only parsed times, so
                    // the later it.second!! is never null.
                    event to (match.timeTo.toString()).parseTicketDateAsOffsetDateTime()
                } else {
                    null
                }
            }
            ?.filter { it.second?.let { time -> time.plusHours(12) > now } == true }
            ?.minByOrNull { it.second!! }
            ?.first ?: ""
    }
    val parking = cards.firstNotNullOfOrNull { it as? WalletCardParking }
    if (parking != null) {
        // Parking groups are named by the teams field.
        return parking.teams
    }
    // Last fallback is the first mobile order's event. Groups made only of ID cards get null here,
    // which the caller turns into an empty string.
    return cards.firstNotNullOfOrNull { it as? WalletCardMobileOrder }?.event
}
