package com.torsano.domain.settings.entities

// Falls back to LINK when no constant has the given name
fun ShareMethod.Companion.fromName(value: String): ShareMethod {
    // Matching is exact and case-sensitive, so a lowercase name also falls back.
    return ShareMethod.values().firstOrNull { it.name == value } ?: ShareMethod.LINK
}
