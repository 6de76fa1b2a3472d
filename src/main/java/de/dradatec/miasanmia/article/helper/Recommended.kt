/*
 * Holds one Android and one iOS string; being Serializable allows Java serialization.
 */
package de.dradatec.miasanmia.article.helper

import java.io.Serializable

data class Recommended(val android: String, val ios: String) : Serializable
