package com.torsano.domain.repositories

/**
 * Keeps several values under one attribute of [attributes], joined by commas in the order they
 * were added ("a,b"); an attribute left without values is removed.
 */
class UserAttributesStore(private val attributes: MutableMap<String, String>) {
    @Synchronized
    fun add(key: String, value: String) {
        val values = valuesOf(key)
        if (value !in values) attributes[key] = (values + value).joinToString(",")
    }

    @Synchronized
    fun remove(key: String, value: String) {
        val values = valuesOf(key) - value
        if (values.isEmpty()) attributes.remove(key) else attributes[key] = values.joinToString(",")
    }

    private fun valuesOf(key: String): List<String> =
        attributes[key]?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
}
