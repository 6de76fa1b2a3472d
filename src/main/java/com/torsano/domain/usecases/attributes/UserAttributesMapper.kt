package com.torsano.domain.usecases.attributes

/** Turns user attributes into the query parameters of the SDK's requests. */
object UserAttributesMapper {
    /** One query parameter per attribute; attributes with a blank name or value are left out. */
    fun toQueryMap(attributes: Map<String, String>): Map<String, String> =
        attributes.filter { (name, value) -> name.isNotBlank() && value.isNotBlank() }
}
