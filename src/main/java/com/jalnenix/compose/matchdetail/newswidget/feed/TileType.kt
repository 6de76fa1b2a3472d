/*
 * Kind of tile in the news list: teaser, video or gallery.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

enum class TileType {
    TEASER,
    VIDEO,
    GALLERY
}
