/*
 * Downloads the card's imageUrl into the file named by storageFileName.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.ImageDownloader

fun WalletCardMember.storeImage() {
    ImageDownloader(imageUrl, storageFileName()).downloadImage()
}
