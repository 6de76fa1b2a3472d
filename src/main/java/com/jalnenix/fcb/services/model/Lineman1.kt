/*
 * Immutable id-and-name pair, shaped like Lineman2 but a distinct, non-interchangeable type.
 */
package com.jalnenix.fcb.services.model

data class Lineman1(
    val id: String,
    val name: String
)
