// Stands in for a class of the consent SDK's GPP codec that the copy in src/main/java/com/usercentrics/gpp uses and lacks (not served by any registry).
package com.usercentrics.gpp.core.model

/**
 * One field of a section: its bits per value, and for an array the number of values (given as
 * maxSize or fixedSize; one when neither is).
 */
data class FieldDefinition(
    val name: String,
    val type: FieldType,
    val bitLength: Int,
    val maxSize: Int? = null,
    val defaultValue: Any? = null,
    val fixedSize: Int? = null,
) {
    val size: Int
        get() = fixedSize ?: maxSize ?: 1
}
