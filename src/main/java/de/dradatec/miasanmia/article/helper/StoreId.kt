/*
 * Serializable pair holding one Android string and one iOS string.
 */
package de.dradatec.miasanmia.article.helper

import java.io.Serializable

data class StoreId(val android: String, val ios: String) : Serializable
