/*
 * Inline class that tags a string as encrypted, not interchangeable with Decrypted by type.
 */
package de.dradatec.miasanmia.wallet.model

@kotlin.jvm.JvmInline
value class Encrypted(val raw: String)
