package de.dradatec.miasanmia.tools

/**
 * Defines whether batching of updates is enabled or disabled.
 */
enum class BatchStrategy {
    Enabled,
    Disabled,
}
