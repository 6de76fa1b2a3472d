package de.dradatec.miasanmia.wallet.model

//WalletPickUpReceive data model
data class WalletPickUpReceive(
    val currency: String,
    val deliveryDetails: List<DeliveryDetailPUR>,
    val event: EventPUR,
    val id: String,
    val items: List<ItemPUR>,
    val location: LocationPUR,
    val orderDate: String,
    val pickupId: String,
    val pickupLocations: List<PickupLocationPUR>,
    val status: String,
    val totalAmount: Double,
    val uuid: String
)
