package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Represents pricing data: gross, net, tax amount, tax rate and whether it is free of charge.
 */
data class Preis(
    val id: Int,
    val brutto: Double,
    val netto: Double,
    val steuer: Double,
    val steuersatz: Double,
    val kostenfrei: Boolean,
) : Serializable
