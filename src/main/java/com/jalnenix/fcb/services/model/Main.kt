package com.jalnenix.fcb.services.model

/**
 * The main referee. Same fields as the linesmen but a separate type.
 */
data class Main(
    val id: String,
    val name: String
)
