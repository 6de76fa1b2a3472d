package de.dradatec.miasanmia.wallet.wallet24

import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Aufteilung der Wallet-Karten in die einzelnen Abschnitte der Wallet.
 *
 * @property upcomingMatchday Tickets des bevorstehenden Spieltags.
 * @property remainingTickets alle übrigen Tickets, gruppiert unter einer Überschrift je Gruppe.
 * @property idCards Ausweis- und Mitgliedskarten.
 * @property expiredTickets abgelaufene Tickets.
 * @property forwardedTickets weitergeleitete Tickets, gruppiert unter einer Überschrift je Gruppe.
 */
internal data class Distribution(
    val upcomingMatchday: List<WalletCard>,
    val remainingTickets: List<Pair<String, List<WalletCard>>>,
    val idCards: List<WalletCard>,
    val expiredTickets: List<WalletCard>,
    val forwardedTickets: List<Pair<String, List<WalletCard>>>
)
