/*
 * Sends the wallet's ticket REST calls (share, reject transfer, load invitation, accept
 * invitation, second-market set or remove) through a lazily created API client, and posts each
 * outcome to its own LiveData stream. When the call fails or the client is missing, that stream
 * gets a failure value instead of a response. fetchTicket is the one suspend path: it wraps the
 * fetch in request and converts the returned DTO with toMobileTicket. That converter maps the DTO
 * into a WalletCardMobileTicket and picks the QR code form by blocking on the stored encryption
 * priority.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.rest.getDomainError
import de.dradatec.miasanmia.rest.request
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.MobileTicketDto
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.TicketInvitationInfo
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse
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
import de.dradatec.miasanmia.wallet.model.Nonce
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.TicketType
import kotlinx.coroutines.runBlocking

class WalletTicketShareViewModel : ViewModel() {

    /**
     * Built on first use; if getInstance throws, the value stays null. Every Rx method then skips
     * the network and posts its failure value through the trailing ?: branch, while fetchTicket
     * dereferences it with !! and so needs a working client.
     */
    private val repositoryRest: ArenaAppWalletApi? by lazy {
        try {
            ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Success posts an Event wrapping the server list; both a failed call and a missing client
     * post Event(null), so observers must handle a null payload.
     */
    private val _ticketShare = MutableLiveData<Event<List<WalletTicketShareResponse>>>()
    val ticketShare: LiveData<Event<List<WalletTicketShareResponse>>>
        get() = _ticketShare

    private val _ticketReject = MutableLiveData<Event<List<WalletTicketShareResponse>>>()
    val ticketReject: LiveData<Event<List<WalletTicketShareResponse>>>
        get() = _ticketReject

    private val _ticketInvitations = MutableLiveData<Event<List<InvitationResponseData>>>()
    val ticketInvitations: LiveData<Event<List<InvitationResponseData>>>
        get() = _ticketInvitations

    private val _ticketInvitationAccept = MutableLiveData<Event<List<WalletTicketShareResponse>>>()
    val ticketInvitationAccept: LiveData<Event<List<WalletTicketShareResponse>>>
        get() = _ticketInvitationAccept

    /**
     * Unlike the list streams, failures here post a bare null rather than an Event, so observers
     * of both second-market streams must accept a null value.
     */
    private val _ticketSecondMarketAdd = MutableLiveData<Event<SecondMarket>>()
    val ticketSecondMarketAdd: LiveData<Event<SecondMarket>>
        get() = _ticketSecondMarketAdd

    private val _ticketSecondMarketRemove = MutableLiveData<Event<SecondMarket>>()
    val ticketSecondMarketRemove: LiveData<Event<SecondMarket>>
        get() = _ticketSecondMarketRemove

    /**
     * Internal and mutable, so code elsewhere in the module can write these directly; nothing in
     * this class sets them.
     */
    internal val currentInvitationData = MutableLiveData<TicketInvitationInfo?>()
    internal val walletCardMobileByInvitation = MutableLiveData<MutableList<WalletCardMobileTicket>>()

    /**
     * Sends the bearer token, app language, source id and origin parameter with the body.
     * postValue is used because it may be called from any thread.
     */
    @SuppressLint("CheckResult")
    fun shareMobileTicket(token: String, sourceId: String, body: List<TicketShareInfo>) {
        repositoryRest?.shareTicket(
            "Bearer $token",
            LanguageHelper.appLanguage,
            sourceId,
            MiasanmiaPaymentSingleton.herkunft_app,
            body
        )?.applyIO()
            ?.subscribe({
            _ticketShare.postValue(Event(it))
        }, { throwable ->
            _ticketShare.postValue(Event(null))
            // The throwable is dropped; only a fixed message reaches the tracking interface, and
            // nothing is reported if that interface is null.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("share ticket error")
        }) ?: _ticketShare.postValue(Event(null))
    }

    /**
     * Same pattern as sharing, but the request carries no source id.
     */
    @SuppressLint("CheckResult")
    fun rejectMobileTicket(token: String, body: List<TicketRejectInfo>) {
        repositoryRest?.rejectTransfer(
            "Bearer $token",
            LanguageHelper.appLanguage,
            MiasanmiaPaymentSingleton.herkunft_app,
            body
        )?.applyIO()
            ?.subscribe({
                _ticketReject.postValue(Event(it))
            }, { throwable ->
                _ticketReject.postValue(Event(null))
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("reject ticket error")
            }) ?: _ticketReject.postValue(Event(null))
    }

    /**
     * A transport or HTTP Err from request is returned unchanged. An Ok DTO is converted to a
     * WalletCardMobileTicket, and whichever result comes out is logged under the class's simple
     * name before it is returned. Both ids are sent as strings.
     */
    suspend fun fetchTicket(token: String, sourceId: Int, ticketId: Long): Try<WalletCardMobileTicket, out RestClientError<out Throwable, String>> =
        when (val response = request<MobileTicketDto> {
            repositoryRest!!.fetchTicket(
                header = "Bearer $token",
                x_custom_language = LanguageHelper.appLanguage,
                sourceID = sourceId.toString(),
                ticketID = ticketId.toString(),
                pparam = MiasanmiaPaymentSingleton.herkunft_app
            )
        }) {
            is Err -> response
            // a DTO that cannot be turned into a ticket is reported as the domain error
            is Ok -> when (val ticket = response.value.toMobileTicket().resultOr(Unit)) {
                is Err -> Err(getDomainError())
                is Ok -> ticket
            }
        }.logError(WalletTicketShareViewModel::class.java.simpleName)

    /**
     * This call sends no Authorization header, so invitations are loaded with only the language,
     * invitation id and origin parameter.
     */
    @SuppressLint("CheckResult")
    fun getTicketInvitation(invitationId: String) {
        repositoryRest?.fetchInvitation(
            LanguageHelper.appLanguage,
            invitationId,
            MiasanmiaPaymentSingleton.herkunft_app
        )?.applyIO()
            ?.subscribe({
                _ticketInvitations.postValue(Event(it))
            }, { throwable ->
                _ticketInvitations.postValue(Event(null))
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("get ticket invitation error")
            }) ?: _ticketInvitations.postValue(Event(null))
    }

    /**
     * Posts the accept response list as an Event, or Event(null) on failure or a missing client.
     */
    @SuppressLint("CheckResult")
    fun acceptTicketInvitation(token: String, body: TicketInvitationInfo) {
        repositoryRest?.acceptTicketInvitation(
            "Bearer $token",
            LanguageHelper.appLanguage,
            MiasanmiaPaymentSingleton.herkunft_app,
            body
        )?.applyIO()
            ?.subscribe({
                _ticketInvitationAccept.postValue(Event(it))
            }, { throwable ->
                _ticketInvitationAccept.postValue(Event(null))
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("accept ticket invitation error")
            }) ?: _ticketInvitationAccept.postValue(Event(null))
    }

    @SuppressLint("CheckResult")
    fun secondMarketAction(token: String, body: SecondMarket) {
        repositoryRest?.secondMarketAction(
            "Bearer $token",
            LanguageHelper.appLanguage,
            MiasanmiaPaymentSingleton.herkunft_app,
            body
        )?.applyIO()
            ?.subscribe({
                // Only the exact string "SET" routes to the add stream; any other modifyMode, null
                // included, is treated as a removal. On success the request body itself is echoed
                // back, not a server response.
                if (body.modifyMode == "SET") {
                    _ticketSecondMarketAdd.postValue(Event(body))
                } else {
                    _ticketSecondMarketRemove.postValue(Event(body))
                }
            }, { throwable ->
                if (body.modifyMode == "SET") {
                    _ticketSecondMarketAdd.postValue(null)
                } else {
                    _ticketSecondMarketRemove.postValue(null)
                }
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("second market action error")
            }) ?: if (body.modifyMode == "SET") {
            _ticketSecondMarketAdd.postValue(null)
        } else {
            _ticketSecondMarketRemove.postValue(null)
        }
    }

}

/**
 * Maps a REST ticket DTO into the wallet card model, turning each enum-like string into its type
 * through safeValueOf.
 */
fun MobileTicketDto.toMobileTicket(): WalletCardMobileTicket {
    val mobileTicketType = MobileTicketType.safeValueOf(type)
    // The card date comes from the ticket type: a SINGLE ticket uses the match start, a SEASON
    // ticket uses season.timeTo, and any other type gets "". Here match and season still refer to
    // the DTO properties, because the local vals that shadow them are declared further down.
    val timeFrom = when(mobileTicketType) {
        MobileTicketType.SINGLE -> match.timeFrom
        MobileTicketType.SEASON -> season.timeTo
        else -> ""
    }
    // From here on, price, match, season and seat mean these locals, so the DTO's own price has to
    // be reached through this.price further down.
    val price = MobileTicketFields.Price(
        category = price.category,
        level = price.level,
        categoryCharacteristic = MobileOrderPCCharacteristic.safeValueOf(price.categoryCharacteristic)
    )
    // Both team wrappers get "" as their first argument; only the logo and name are carried over
    // from the DTO teams.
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
    // The DTO carries no receiver, so every field here is null.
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

    // Returns a Decrypted state holding the raw serial number, or null when the serial number is
    // null or empty.
    fun decrypted(): QrCodeEncryptionState? {
        return serialNumber?.takeIf { it.isNotEmpty() }?.let { snDecrypted ->
            QrCodeEncryptionState.Decrypted(
                Decrypted(
                    raw = snDecrypted
                )
            )
        }
    }

    // Returns null when encryptionData is absent, or when snCrypt, the nonce or the parsed
    // timestamp is null; return@encrypted leaves the whole local function, not just the lambda.
    fun encrypted(): QrCodeEncryptionState? {
        return encryptionData?.let { encryptionData ->
            QrCodeEncryptionState.Encrypted(
                data = Encrypted(
                    raw = encryptionData.snCrypt ?: return@encrypted null
                ),
                nonce = Nonce(
                    raw = encryptionData.nonce ?: return@encrypted null
                ),
                timestamp = encryptionData.timestamp.toString().parseAsOffsetDateTime() ?: return@encrypted null
            )
        }
    }

    // runBlocking blocks the calling thread until the stored priority is read, and that happens on
    // every conversion.
    val priority =
        runBlocking { ApiService.getEncryptionPriorityRepository().getState() }
    // Activated prefers the plain serial number and falls back to the encrypted form; Deactivated
    // does the reverse. For example, an empty serial number with complete encryption data gives
    // the Encrypted state under either priority, and if both are missing qrCode is null. The when
    // has no else branch, so adding an ActivationState case breaks compilation here.
    val qrCode = when (priority) {
        ActivationState.Activated -> decrypted() ?: encrypted()
        ActivationState.Deactivated -> encrypted() ?: decrypted()
    }
    // A null serial number or sponsor logo becomes "", anonymousAcquired is always false, and
    // mtType is parsed again from the same type string as mobileTicketType.
    val mobileTicket = WalletCardMobileTicket(
        id = ticketId,
        type = TicketType.MOBILE,
        date = timeFrom.toString(),
        anonymousAcquired = false,
        mtactions = actions.map { MobileTicketAction.safeValueOf(it) },
        mtClassification = MobileTicketClassification.safeValueOf(classification),
        mtCompetitions = competitions.map { MobileTicketCompetition.safeValueOf(it) },
        mtMatch = match,
        mtName = name,
        mtPrice = price,
        mtReceiver = receiver,
        mtSeason = season,
        mtSeat = seat,
        mtSerialNumber = serialNumber ?: "",
        mtSourceId = sourceId,
        mtStates = states.map { MobileTicketState.safeValueOf(it) },
        mtType = MobileTicketType.safeValueOf(type),
        sponsorLogoUrl = sponsorLogoUrl ?: "",
        ticketCategoryCharacteristic = this.price.categoryCharacteristic,
        null,
        qrCode = qrCode
    )

    return mobileTicket
}
