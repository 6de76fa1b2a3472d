/*
 * Models a member card in the wallet, holding personal data, a season, and image and QR strings
 * alongside the fields it overrides from WalletCard. The season name and member number together
 * give the file name and full path where the card image is stored.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.downloadPathImages

data class WalletCardMember(override var id: Long = 0,
                            override var type: TicketType,
                            override var date: String = "",
                            override var anonymousAcquired: Boolean = false,
                            var memberNumber: String = "",
                            var position: String = "",
                            var firstName: String = "",
                            var lastName: String = "",
                            var academicTitle: String = "",
                            var birthDate: String = "",
                            var entryDate: String = "",
                            var season: MemberCardSeason,
                            var qrCode: String = "",
                            var imageUrl: String = ""): WalletCard() {

    companion object {
        /**
         * Builds a card with fixed values; its date matches the season name, and imageUrl and
         * qrCode keep their empty defaults.
         */
        fun empty() = WalletCardMember(type = TicketType.MEMBERCARD,
            season = MemberCardSeason("2022/23", "01.07.2022", "30.06.2023"),
            memberNumber = "123",
            date = "2022/23",
            anonymousAcquired = false,
            position = "Mittelfeld",
            firstName = "Max",
            lastName = "Mustermann",
            academicTitle = "",
            birthDate = "13.09.1989",
            entryDate = "01.07.2000",
            id = 1
        )
    }

    // File name under which the downloaded image is stored
    fun storageFileName(): String {
        // Slashes become underscores so the season cannot split the path, e.g. season 2022/23 and
        // member 123 give 2022_23_123.png.
        return "${seasonStringShort()}_${memberNumber}.png"
    }

    // Download directory path + file name of the stored image
    fun storedImageUrl(): String {
        // No separator is inserted between the prefix and the file name.
        return "$downloadPathImages${storageFileName()}"
    }

    fun seasonString(): String {
        return this.season.seasonName
    }

    fun seasonStringShort(): String {
        return season.seasonName.replace("/", "_")
    }
}
