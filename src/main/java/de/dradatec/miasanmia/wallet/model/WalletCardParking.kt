/*
 * Models a wallet parking ticket as a WalletCard. It overrides the base id, type, date and
 * anonymousAcquired fields, and adds match, vehicle and payment details. Gson's @SerializedName
 * lets three legacy fields take values from older JSON keys. A companion factory returns a
 * ready-filled sample instance.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Only type has no default, so every construction must pass a TicketType explicitly.
 */
data class WalletCardParking(
	override var id: Long = 0L,
	override var type: TicketType,
	var amount: Double = 0.0,
	var fullName: String = "",
	override var date: String = "",
	var teams: String = "",
	var season: String = "",
	var matchDay: String = "",
	var competition: String = "",
	var licensePlate: String = "",
	var currency: String = "",
	var purchaseDate: String = "",
	var parkhausList: List<String>? = null,
	override var anonymousAcquired: Boolean = false,

	// Legacy attributes, still read under their old JSON names
	@SerializedName("game")
	var legacyGame: String = "",
	@SerializedName("price")
	var legacyPrice: Double = 0.0,
	@SerializedName("receiptNo")
	var legacyReceiptNo: Long = 0L
) : WalletCard() {

	companion object {
		/**
		 * Returns a parking card filled with sample values.
		 */
		fun empty(): WalletCardParking {
			return WalletCardParking(
				id = 0L,
				type = TicketType.PARKING,
				amount = 100.0,
				fullName = "Saison 24/25 - Audi Cup - Tag 1",
				date = "21.07.-22.07.2024",
				teams = "FCB vs. TSG",
				season = "Saison 24/25",
				matchDay = "Tag 1",
				competition = "Audi Cup",
				licensePlate = "LS-ÖD29",
				currency = "EUR",
				purchaseDate = "",
				parkhausList = listOf("P1", "P2"),
				anonymousAcquired = false,
				legacyGame = "",
				legacyPrice = 0.0,
				legacyReceiptNo = 0L
			)
		}
	}
}
