/*
 * Inline class that tags a string as decrypted, kept apart from Encrypted by type.
 */
package de.dradatec.miasanmia.wallet.model

@kotlin.jvm.JvmInline
value class Decrypted(val raw :String)
