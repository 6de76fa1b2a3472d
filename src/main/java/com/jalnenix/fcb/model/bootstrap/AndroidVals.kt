/*
 * Holds one nullable string for each of the de, en and es codes.
 */
package com.jalnenix.fcb.model.bootstrap

data class AndroidVals(
  val de: String?,
  val en: String?,
  val es: String?
)
