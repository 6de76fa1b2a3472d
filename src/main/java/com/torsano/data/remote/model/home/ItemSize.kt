package com.torsano.data.remote.model.home

/** The size of a home item; without one it is regular. Read and written through ItemSizeSerializer. */
enum class ItemSize {
    REGULAR,
}
