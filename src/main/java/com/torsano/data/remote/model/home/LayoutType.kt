package com.torsano.data.remote.model.home

/** How a home item lays its tiles out; without one it is a row. Read and written through LayoutTypeSerializer. */
enum class LayoutType {
    ROW,
}
