/*
 * Pairs one Android and one iOS string in a single immutable value.
 */
package de.dradatec.miasanmia.article.helper

data class MinimumSupported(
    val android: String,
    val ios: String
)
