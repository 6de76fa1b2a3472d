/*
 * Holds a nullable title, image and url with data-class value equality.
 */
package com.jalnenix.compose.myfcbayern.sticker

data class StickerItem(private val title: String?, private val image: String?, private val url: String?)
