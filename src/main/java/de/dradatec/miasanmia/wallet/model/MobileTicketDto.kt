/*
 * Holds one mobile ticket as a read-only data model, with its season, seat, price, owner and
 * location nested as their own types. Gson maps JSON keys onto the properties by name, and every
 * type defined here is Serializable, so a ticket can be passed on whole by Java serialization.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class MobileTicketDto(
    val ticketId: Long,
    val seasonTicketId: String,
    val actions: List<String>,
    val sourceId: Int,
    val name: String,
    val owner: Owner?,
    val parkingUrl: String,
    @SerializedName("receiver") val receivr: Recvr?,
    val states: List<String>,
    val tickets: List<Ticket>?,
    val type: String,
    val bulkSingleType: String,
    val cartId: String,
    val serialNumber: String?,
    val season: Season,
    val seat: Seat,
    val price: Price,
    val validity: String?,
    val match: Match,
    val location: Location,
    val competitions: List<String>,
    val sponsorLogoUrl: String?,
    val note: String?,
    val classification: String,
    val encryptionData: TicketEncryptionData?
) : Serializable {

    /**
     * Nested types must be Serializable too, or serializing the enclosing ticket fails with
     * NotSerializableException.
     */
    data class Season(
        val seasonId: Int, val logoUrl: String, val name: String,
        val timeFrom: Date, val timeTo: Date
    ): Serializable

    data class Seat(
        val block: String, val row: String, val number: String,
        val vipInfo: String?, val core: String, val sector: String,
        val blockType: String, val blockCategory: String
    ): Serializable

    /**
     * The amount is a Float kept apart from its currency code.
     */
    data class Price(
        val categoryCharacteristic: String,
        val category: String,
        val level: String,
        val price: Float,
        val currency: String
    ): Serializable

    /**
     * Either name may be null.
     */
    data class Owner(val firstName: String?, val lastName: String?): Serializable

    data class Location(val name: String, val home: Boolean): Serializable
}
