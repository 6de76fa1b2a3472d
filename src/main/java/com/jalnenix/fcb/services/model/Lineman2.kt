/*
 * Immutable id-and-name pair, shaped like Lineman1 but a distinct, non-interchangeable type.
 */
package com.jalnenix.fcb.services.model

data class Lineman2(
    val id: String,
    val name: String
)
