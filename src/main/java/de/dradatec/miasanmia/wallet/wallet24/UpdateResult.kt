/*
 * Two update levels, Required or Recommended, visible only within this module.
 */
package de.dradatec.miasanmia.wallet.wallet24

internal enum class UpdateResult {
    Required,
    Recommended;
}
