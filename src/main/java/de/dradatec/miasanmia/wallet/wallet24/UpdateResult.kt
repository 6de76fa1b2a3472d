package de.dradatec.miasanmia.wallet.wallet24

/**
 * Private at top level, so only this file can use it.
 */
private enum class UpdateResult {
    Required,
    Recommended;
}
