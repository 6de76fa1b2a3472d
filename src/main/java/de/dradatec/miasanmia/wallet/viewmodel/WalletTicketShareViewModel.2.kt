package de.dradatec.miasanmia.wallet.viewmodel

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.wallet.getEncryptionPriorityRepository
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.Encrypted
import de.dradatec.miasanmia.wallet.model.MobileTicketDto
import de.dradatec.miasanmia.wallet.model.Nonce
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket

import kotlinx.coroutines.runBlocking

fun MobileTicketDto.toMobileTicket(): WalletCardMobileTicket {
    val mobileTicketType = MobileTicketType.safeValueOf(type)
    // Single tickets take the match time, season tickets take the season's timeTo, and any other
    // type gets an empty string.
    val timeFrom = when(mobileTicketType) {
        MobileTicketType.SINGLE -> match.timeFrom
        MobileTicketType.SEASON -> season.timeTo
        else -> ""
    }
    // Each local below shadows the DTO property of the same name. Inside its own initializer the
    // name still means the DTO property, and afterwards it means the local. That is why
    // categoryCharacteristic further down reads this.price.
    val price = MobileTicketFields.Price(
        category = price.category,
        level = price.level,
        categoryCharacteristic = MobileOrderPCCharacteristic.safeValueOf(price.categoryCharacteristic)
    )
    val match = MobileTicketFields.Match(
        eventId = match.eventId,
        matchId = match.matchId,
        timeFrom = match.timeFrom,
        timeTo = match.timeTo,
        event = match.event,
        homeTeam = MobileTicketFields.HomeTeam(
            "",
            MobileTicketTeam(
                logoUrl = match.homeTeam.logoUrl,
                name = match.homeTeam.name
            )
        ),
        awayTeam = MobileTicketFields.AwayTeam(
            "",
            MobileTicketTeam(
                logoUrl = match.awayTeam.logoUrl,
                name = match.awayTeam.name
            )
        )
    )
    // Receiver is always left empty here, whatever the DTO holds.
    val receiver = MobileTicketFields.Receiver(null, null, null)
    val season = MobileTicketFields.Season(
        seasonId = season.seasonId,
        logoUrl = season.logoUrl,
        name = season.name,
        timeFrom = season.timeFrom,
        timeTo = season.timeTo
    )
    val seat = MobileTicketFields.Seat(
        block = seat.block,
        row = seat.row,
        number = seat.number,
        vipInfo = seat.vipInfo,
        core = seat.core,
        sector = seat.sector,
        blockCategory = seat.blockCategory,
        blockType = MobileTicketingBlockType.safeValueOf(seat.blockType)
    )

    // Returns null when serialNumber is null or empty.
    fun decrypted(): QrCodeEncryptionState? {
        return serialNumber?.takeIf { it.isNotEmpty() }?.let { snDecrypted ->
            QrCodeEncryptionState.Decrypted(
                Decrypted(
                    sn = snDecrypted
                )
            )
        }
    }

    // Returns null unless snCrypt, nonce and a parseable timestamp are all present, so a partial
    // encrypted state is never built.
    fun encrypted(): QrCodeEncryptionState? {
        return encryptionData?.let { encryptionData ->
            QrCodeEncryptionState.Encrypted(
                encryptedData = Encrypted(
                    data = encryptionData.snCrypt ?: return@encrypted null
                ),
                nonce = Nonce(
                    data = encryptionData.nonce ?: return@encrypted null
                ),
                timestamp = encryptionData.timestamp.toString().parseAsOffsetDateTime() ?: return@encrypted null
            )
        }
    }

    // Blocks the calling thread until the repository state has been read.
    val priority =
        runBlocking { ApiService.getEncryptionPriorityRepository().getState() }
    // Activated prefers the plain serial number and Deactivated prefers the encrypted form. Each
    // falls back to the other, and the result is null if neither is available. There is no else
    // branch, so every ActivationState value needs a branch here.
    val qrCode = when (priority) {
        ActivationState.Activated -> decrypted() ?: encrypted()
        ActivationState.Deactivated -> encrypted() ?: decrypted()
    }
    // Missing serialNumber and sponsorLogoUrl become empty strings.
    val mobileTicket = WalletCardMobileTicket(
        ticketId = ticketId,
        fcbCardType = TicketType.MOBILE,
        newsTimeFrom = timeFrom.toString(),
        newsHide = false,
        actions = actions.map { MobileTicketAction.safeValueOf(it) },
        classification = MobileTicketClassification.safeValueOf(classification),
        competitions = competitions.map { MobileTicketCompetition.safeValueOf(it) },
        match = match,
        name = name,
        price = price,
        receiver = receiver,
        season = season,
        seat = seat,
        serialNumber = serialNumber ?: "",
        sourceId = sourceId,
        states = states.map { MobileTicketState.safeValueOf(it) },
        type = MobileTicketType.safeValueOf(type),
        sponsoringLogo = sponsorLogoUrl ?: "",
        categoryCharacteristic = this.price.categoryCharacteristic,
        null,
        qrCodeEncryptionState = qrCode
    )

    return mobileTicket
}
