package de.dradatec.widgets.data

/**
 * Kind of content tile; TileModel.type holds one of these three values.
 */
enum class TileType {
    TEASER, VIDEO, GALLERY
}
