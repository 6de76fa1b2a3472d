/*
 * Groups four label sets (general, non-TCF, vendor and cookie information) into one immutable
 * value that kotlinx.serialization can encode and decode.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.gdpr.UCLabels
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs each property type to be serializable as well.
 */
@Serializable
data class TCFLabels(
    val general: TCFGeneralLabels,
    val nonTCFLabels: UCLabels,
    val vendor: TCFVendor,
    val cookieInformation: UCCookieInformationLabels,
)
