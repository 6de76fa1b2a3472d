/*
 * Holds one video item string, readable only inside the class.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

data class VideoData(private val videoItem: String)
