/*
 * Inline value class wrapping a raw magazine identifier string.
 */
package de.dradatec.miasanmia.rest

@JvmInline
value class MagazineId(val raw: String) {
    companion object {
        /**
         * Shared instance whose raw value is empty.
         */
        val empty = MagazineId("")
    }
}
