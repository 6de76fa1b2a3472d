/*
 * Stateless Compose pieces for the wallet screens: each composable draws only what its parameters
 * hold and reports taps through the lambdas it is given, so the calling screen owns all wallet
 * state and decides what is shown. The only state remembered here is the scroll position of
 * WalletFilterRow, which follows selectedIndex through a LaunchedEffect. Fixed texts go through
 * the private text helper, which yields the German string only when the chosen language is exactly
 * "de" and the English one for every other language. The sheet and the dialog stay on screen for
 * as long as the caller keeps composing them, so their dismiss callbacks are where the caller must
 * hide them.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.wallet24.WalletViewMode.Companion.description

/*
 * The building blocks of the wallet screens: headings, the empty and first-sync blocks, the filter
 * row, the sync button, the ticket menu and the delete dialog. Texts come in German and English.
 */

// The screens pass their offline mode as isEnglish: offline, the device language picks the text, as in
// walletLocalization; online, the app language does.
private fun text(isEnglish: Boolean, de: String, en: String) =
    if ((if (isEnglish) LanguageHelper.deviceLanguage else LanguageHelper.appLanguage) != "de") en else de

@Composable
fun WalletTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        modifier = modifier,
        text = title,
        color = AppColor.defaultFontColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
    )
}

@Composable
fun WalletSubtitle(modifier: Modifier = Modifier, subtitle: String) {
    Text(
        modifier = modifier,
        text = subtitle,
        color = AppColor.defaultFontColor,
        fontSize = 14.sp,
    )
}

@Composable
fun WalletHeader(modifier: Modifier = Modifier, title: String, subtitle: String) {
    // The column fills the width whatever modifier is passed, and both lines are stretched to it,
    // so title and subtitle start at the same edge with 8dp between them.
    Column(modifier = modifier.fillMaxWidth()) {
        WalletTitle(Modifier.fillMaxWidth(), title)
        Spacer(modifier = Modifier.height(8.dp))
        WalletSubtitle(Modifier.fillMaxWidth(), subtitle)
    }
}

/**
 * Shown where a list of tickets would stand when there is none.
 */
@Composable
fun EmptyWalletBlock(modifier: Modifier = Modifier) {
    // A card fixed at 160dp high whose whole body is the shared composable emptyWalletIcon; no
    // text or action is added here.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        shape = RoundedCornerShape(8.dp),
        content = ComposableSingletonsWalletElements.emptyWalletIcon,
    )
}

/**
 * Asks the user to fetch the tickets of the account for the first time; [reload] starts it.
 */
@Composable
fun WalletFirstSyncBlock(
    modifier: Modifier = Modifier,
    isEnglish: Boolean = false,
    reload: () -> Unit = {},
    isLoading: Boolean = false,
) {
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because this goes through text(), isEnglish only chooses which language setting
            // decides the wording: with isEnglish true and a device language of "de", the German
            // heading is shown.
            Text(
                text = text(isEnglish, "Hol dir deine Tickets in die Wallet", "Get your tickets into the wallet"),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // While isLoading is true, a 42dp spinner replaces the button, so reload cannot be
            // triggered again from this block until the caller clears isLoading.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(42.dp))
            } else {
                // Tapping calls reload directly, and the button's body is the shared
                // walletSyncIcon composable.
                ExtendedFloatingActionButton(
                    onClick = reload,
                    content = ComposableSingletonsWalletElements.walletSyncIcon,
                )
            }
        }
    }
}

/**
 * A line with a month or a card type above a group of tickets.
 */
@Composable
fun WalletOverviewSeparator(cardType: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // uppercase() without a locale uses the invariant locale, so the label is uppercased the
        // same way whatever the device language is.
        Text(
            text = cardType.uppercase(),
            color = AppColor.defaultFontColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // weight(1f) gives the 1dp rule all the width left after the label and the 8dp gap, and
        // the rule uses the font colour at 30% opacity.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(AppColor.defaultFontColor.copy(alpha = 0.3f))
        )
    }
}

/**
 * One chip a view mode; tapping the selected chip again clears the selection (null).
 */
@Composable
fun WalletFilterRow(
    modifier: Modifier = Modifier,
    options: List<WalletViewMode>,
    selectedIndex: Int,
    selected: WalletViewMode,
    isEnglish: Boolean = false,
    onSelected: (Int?) -> Unit,
) {
    // Remembered here so the row keeps its scroll position across recompositions and the effect
    // below can move it.
    val listState = rememberLazyListState()
    // Keyed on selectedIndex, so the scroll runs at first composition and again only when the
    // index changes, not on every recomposition; a negative index skips it.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) scrollToFilterItem(options, selectedIndex, listState)
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // This spacer is item 0 of the row, so the chip for options[i] is lazy item i + 1:
        // options[2], for example, sits at position 3 of listState, and the trailing spacer
        // follows the last chip.
        item(content = ComposableSingletonsWalletElements.filterRowLeadingSpacer)
        // A chip counts as selected by equality with selected, not by selectedIndex, so both
        // parameters must name the same option for the highlight and the scroll to agree; the
        // index passed to onSelected is the position in options.
        itemsIndexed(options) { index, option ->
            FilterChip(
                selected = option == selected,
                onClick = { onSelected(if (option == selected) null else index) },
                label = {
                    Text(
                        text = option.description(isEnglish),
                        fontSize = 12.sp,
                    )
                },
            )
        }
        item(content = ComposableSingletonsWalletElements.filterRowTrailingSpacer)
    }
}

/**
 * A floating button that shows its [text] only while [extended].
 */
@Composable
fun ExtendableFloatingActionButton(
    modifier: Modifier = Modifier,
    extended: Boolean,
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Forwards extended as expanded to the Material 3 extended button, which shows only icon while
    // collapsed and animates the change between the two forms.
    ExtendedFloatingActionButton(
        modifier = modifier,
        text = text,
        icon = icon,
        expanded = extended,
        onClick = onClick,
    )
}

/**
 * Fades and folds the ticket blocks in and out when the filter changes.
 */
@Composable
fun WalletAnimation(visible: Boolean, content: @Composable () -> Unit) {
    // Enter fades in while growing from zero height, exit fades out while shrinking; once the exit
    // finishes, content leaves the composition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        content()
    }
}

/**
 * The menu of a ticket: show it, delete it (for a ticket only on this device) or close the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContextMenuWallet(
    ticket: WalletCard,
    deleteButtonText: String,
    closeButtonText: String,
    isLocalWallet: Boolean,
    isVisibleWallet: Boolean,
    showCloseButton: Boolean,
    isEnglish: Boolean = false,
    onClickDelete: () -> Unit,
    onClickShowmore: () -> Unit,
    onVisibilityChanged: () -> Unit,
) {
    // Swiping the sheet away or tapping outside it calls onVisibilityChanged, the same callback as
    // the close button, so the caller must stop composing the sheet there or it stays open.
    ModalBottomSheet(onDismissRequest = onVisibilityChanged) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The buttons come in a fixed order, each only when its flag is true; with all three
            // flags false the sheet has no buttons and can only be dismissed.
            if (isVisibleWallet) {
                TextButton(modifier = Modifier.fillMaxWidth(), onClick = onClickShowmore) {
                    Text(text = text(isEnglish, "Ticket anzeigen", "Show ticket"))
                }
            }
            // Delete is offered only when isLocalWallet is true; its label comes from the caller
            // and is drawn in the theme's red.
            if (isLocalWallet) {
                TextButton(modifier = Modifier.fillMaxWidth(), onClick = onClickDelete) {
                    Text(text = deleteButtonText, color = AppColor.globalRed)
                }
            }
            // Close is optional because dismissing the sheet already reaches onVisibilityChanged.
            if (showCloseButton) {
                TextButton(modifier = Modifier.fillMaxWidth(), onClick = onVisibilityChanged) {
                    Text(text = closeButtonText)
                }
            }
        }
    }
}

/**
 * Asks before a ticket is deleted; [onDismiss] gets true when the user confirmed.
 */
@Composable
fun WalletDeleteDialog(
    card: WalletCard,
    isHistoric: Boolean = false,
    isEnglish: Boolean = false,
    onDismiss: (Boolean) -> Unit,
) {
    // Tapping outside or pressing back sends false, just as Cancel does, so true comes only from
    // the Delete button and the caller must hide the dialog on either answer.
    AlertDialog(
        onDismissRequest = { onDismiss(false) },
        title = { Text(text = text(isEnglish, "Ticket löschen?", "Delete ticket?")) },
        text = {
            Text(
                text = if (isHistoric) {
                    // isHistoric only picks the wording, removal from the history or from this
                    // device; the dialog itself deletes nothing and leaves that to onDismiss.
                    text(isEnglish, "Das Ticket wird aus deiner Ticket-Historie entfernt.", "The ticket is removed from your ticket history.")
                } else {
                    text(isEnglish, "Das Ticket wird von diesem Gerät entfernt.", "The ticket is removed from this device.")
                }
            )
        },
        confirmButton = {
            TextButton(onClick = { onDismiss(true) }) {
                Text(text = text(isEnglish, "Löschen", "Delete"), color = AppColor.globalRed)
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss(false) }) {
                // Color.Unspecified keeps the TextButton's own content colour, so only the
                // confirming button is red.
                Text(text = text(isEnglish, "Abbrechen", "Cancel"), color = Color.Unspecified)
            }
        },
    )
}
