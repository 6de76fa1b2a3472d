// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One service's consent as the consent activity hands it back in its result. */
@Parcelize
data class UCServiceConsentStatus(
    val id: String,
    val status: Boolean,
) : Parcelable
