/*
 * Groups the room titles, a trophy flag and nullable howto, AR and lens configs, all typed as
 * String; localePath defaults to "de".
 */
package de.dradatec.miasanmia.lens.model

data class ARRoomConfig(
  val titleRoom: String,
  val titleAR: String,
  val titleHowto: String,
  val showTrophy: Boolean,
  val howto: ARRoomHowto<String>?,
  val arConfig: ARConfig<String>?,
  val lensConfig: LensConfig<String>?,
  val localePath: String = "de",
) : java.io.Serializable
