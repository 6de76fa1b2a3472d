/*
 * Wraps a nullable list of sticker items, with a three-entry sample instance in the companion.
 */
package com.jalnenix.compose.myfcbayern.sticker

data class StickerData(val entries: List<StickerItem>?) {

  companion object {
    val dummy = StickerData(listOf(
      StickerItem("Tippspiel!", "", ""),
      StickerItem("Magazin", "", ""),
      StickerItem("Wallet", "", "")
      ))
  }
}
