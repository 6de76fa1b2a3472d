/*
 * UI importance level of an info-cards block, set from either GraphQL enum.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

enum class SignificanceLevel {
    Low,
    Medium,
    High,
}
