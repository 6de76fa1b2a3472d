/*
 * Pairs a kalturaId with roles; both are typed Any, so neither is type-checked.
 */
package com.jalnenix.fcb.services.modelhero

data class Video(
  val kalturaId: Any,
  val roles: Any
)
