/*
 * Declares a kotlinx serialization model with one nullable string, read from the JSON key android.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class Recommended(val android: String?)
