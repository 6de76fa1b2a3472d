package com.torsano.data.remote.model.home

/** The kind of a home item (HomeItemDto.type). Read and written through HomeItemTypeSerializer. */
enum class HomeItemType {}
