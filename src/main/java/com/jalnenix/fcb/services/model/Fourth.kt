/*
 * Plain immutable id-and-name pair; being a data class gives value equality and copy.
 */
package com.jalnenix.fcb.services.model

data class Fourth(
    val id: String,
    val name: String
)
