/*
 * Serializable payload whose only field is read from the JSON key embed_code.
 */
package de.dradatec.miasanmia.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IssueDto(
    @SerialName("embed_code")
    val embedCode: String
)
