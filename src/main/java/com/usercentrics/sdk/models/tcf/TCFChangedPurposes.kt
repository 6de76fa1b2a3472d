package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

/**
 * The purposes whose legal basis the publisher changed: to consent (purposes) or to legitimate
 * interest (legIntPurposes).
 */
@Serializable
data class TCFChangedPurposes(
    val purposes: List<Int>,
    val legIntPurposes: List<Int>,
)
