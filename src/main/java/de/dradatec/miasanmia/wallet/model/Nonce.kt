/*
 * Gives a raw string its own type, usually compiled down to the bare String.
 */
package de.dradatec.miasanmia.wallet.model

@JvmInline
value class Nonce(val raw: String)
