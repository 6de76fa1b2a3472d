/*
 * Kinds of tile a TileModel can carry.
 */
package com.jalnenix.fcb.model.search

enum class TileType {
    TEASER,
    VIDEO,
    GALLERY,
    LOADING
}
