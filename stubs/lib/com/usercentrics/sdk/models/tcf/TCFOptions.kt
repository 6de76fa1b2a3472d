// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

/** The TCF options of a setting. */
@Serializable
data class TCFOptions(
    val gdprApplies: Boolean,
    val publisherCountryCode: String,
    val purposeOneTreatment: Boolean,
    val stackIds: List<Int>,
    val vendorIds: List<Int>,
    val isServiceSpecific: Boolean = false,
    val changedPurposes: TCFChangedPurposes? = null,
)
