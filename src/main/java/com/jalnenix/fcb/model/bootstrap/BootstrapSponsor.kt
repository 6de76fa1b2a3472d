/*
 * Maps the "sponsor-on-top-bar" JSON key to a nullable holder, which has no default value.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapSponsor(
    @SerialName("sponsor-on-top-bar") val topbarSponsor: BootstrapSponsorsHolder?
)
