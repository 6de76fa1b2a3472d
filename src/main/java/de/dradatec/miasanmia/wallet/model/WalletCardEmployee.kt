/*
 * Employee card extending WalletCard with name, title, QR code, image URL, expiry and legal text.
 * storedImageUrl and the storeImage extension derive the same local file name from first and last
 * name, so the downloaded image is found where storedImageUrl points. empty() returns a populated
 * sample card of type EMPLOYEECARD.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.ImageDownloader
import de.dradatec.miasanmia.tools.downloadPathImages

data class WalletCardEmployee(
    override var id: Long = 0,
    override var type: TicketType,
    override var date: String = "",
    override var anonymousAcquired: Boolean = false,

    var firstName: String = "",
    var lastName: String = "",
    var academicTitle: String = "",
    var qrCode: String = "",
    var imageUrl: String = "",
    var expiresIn: Double = -1.0,
    var legalText: String = ""
) : WalletCard() {

    fun storedImageUrl() : String {
        return downloadPathImages + storageFileName()
    }

    /**
     * Example: firstName "Max" and lastName "Mustermann" give "Max_Mustermann_employeecard.png";
     * two cards with identical names share one file.
     */
    fun storageFileName(): String {
        return "${firstName}_${lastName}_employeecard.png"
    }

    companion object {
        fun empty(): WalletCardEmployee {
            return WalletCardEmployee(
                1,
                TicketType.EMPLOYEECARD,
                "01.01.2021",
                firstName = "Max",
                lastName =  "Mustermann",
                academicTitle = "Dr.",
                qrCode = "1234567890",
                imageUrl = "https://media.example/gallery/sample/teaser.jpg",
                expiresIn = 1.0
            )
        }
    }
}

fun WalletCardEmployee.storeImage() {
    ImageDownloader(imageUrl, storageFileName()).downloadImage()
}
