package com.torsano.data.remote.model.home

/** The shape of a home item's tiles; without one they are rectangular. Read and written through TileTypeSerializer. */
enum class HomeTileType {
    RECTANGULAR,
}
