/*
 * Text sizes in scalable pixels for the wallet's header, titles, body text and tickets.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.ui.unit.sp

val fontSizeHeaderWallet = 24.sp
val fontSizeTitleWallet = 16.sp
val fontSizeTextWallet = 14.sp
val fontSizeTicketHeader = 32.sp
val fontSizeTicketSubtitle = 16.sp
val fontSizeTicketText = 14.sp
