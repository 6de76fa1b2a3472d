/*
 * Same four nullable size fields; any may be null, so readers must check each.
 */
package com.jalnenix.fcb.services.modelhero

data class OneToOneImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
