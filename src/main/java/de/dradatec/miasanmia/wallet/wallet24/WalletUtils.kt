/*
 * Chooses wallet text offline or localized, turns ticket date strings into OffsetDateTime values,
 * labels cards by month and year, and orders tickets by type.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.Composable
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Offline, any device language other than "de" gets offlineTextEn; online the receiver goes to
 * localize with offlineText passed along.
 */
@Composable
fun String.walletLocalization(offlineMode: Boolean, offlineText: String, offlineTextEn: String = offlineText) = if (offlineMode) {
    if(LanguageHelper.deviceLanguage != "de") offlineTextEn else offlineText
} else {
    this.localize(offlineText)
}

/**
 * Same choice as walletLocalization but usable outside composition, and online it calls localize()
 * without the offline text.
 */
fun String.walletLocalization1(offlineMode: Boolean, offlineText: String, offlineTextEn: String = offlineText) = if (offlineMode) {
    if(LanguageHelper.deviceLanguage != "de") offlineTextEn else offlineText
} else {
    this.localize()
}

fun String.parseTicketDateAsOffsetDateTime(): OffsetDateTime {
    val text = this
    // ISO offset form first; otherwise the last ten characters are read as day.month.year at
    // midnight UTC, and any failure yields OffsetDateTime.MIN.
    return Try { DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(text, OffsetDateTime::from) }.unwrapOr {
        // Fall back to a plain "dd.MM.yyyy" date at the end of the string
        try {
            // Read at UTC, then shown at UTC.
            SimpleDateFormat("dd.MM.yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text.takeLast(10))?.toInstant()?.atOffset(ZoneOffset.UTC) ?: OffsetDateTime.MIN
        } catch (e: Exception) {
            OffsetDateTime.MIN
        }
    }
}

fun createWalletCardGroupIndexMonth(walletCard: WalletCard) : String {
    return DateTimeFormatter.ofPattern("MMMM uuuu").format(walletCard.date.parseTicketDateAsOffsetDateTime())
}

fun Iterable<WalletCard>.sortTickets(): List<WalletCard> {
    // False sorts before true, so other types come first, then PARKING, MOBILE and MOBILEORDER;
    // the stable sort keeps input order within each group.
    return this.sortedWith(
        compareBy(
            { it.type == TicketType.MOBILEORDER },
            { it.type == TicketType.MOBILE },
            { it.type == TicketType.PARKING }
        )
    )
}
