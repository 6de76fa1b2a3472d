/*
 * Contract both ticket enums implement, supplying an identifier and display label.
 */
package de.dradatec.miasanmia.wallet.model

interface TicketTypeInterface {
    fun nameId(): String

    fun display(): String
}
