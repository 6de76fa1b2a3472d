/*
 * Maps four constants to property-name strings kept in a private field, readable only within the
 * enum.
 */
package com.usercentrics.sdk.models.api

internal enum class ApiStringToListProperties(private val value: String) {
    DATA_COLLECTED_LIST("dataCollectedList"),
    DATA_PURPOSES_LIST("dataPurposesList"),
    DATA_RECIPIENTS_LIST("dataRecipientsList"),
    TECHNOLOGY_USED("technologyUsed")
}
