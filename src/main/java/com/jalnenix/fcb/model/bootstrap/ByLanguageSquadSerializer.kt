package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.FcbTeam
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ByLanguageSquadSerializer : KSerializer<ByLanguage<BootstrapSquad?>?> {

  private val delegate = ByLanguage.serializer(BootstrapSquadEntry.serializer().nullable)

  override val descriptor: SerialDescriptor = delegate.descriptor

  override fun deserialize(decoder: Decoder): ByLanguage<BootstrapSquad?>? {
    // Decoding always yields a ByLanguage object, never null, and any absent language stays null.
    val language = delegate.deserialize(decoder)
    return ByLanguage(
      language.german?.toDomain(),
      language.english?.toDomain(),
      language.spanish?.toDomain(),
    )
  }

  override fun serialize(encoder: Encoder, value: ByLanguage<BootstrapSquad?>?) {
    // A null value is written with all three languages null, so it reads back as an empty
    // ByLanguage rather than null.
    delegate.serialize(
      encoder,
      (value?.let { squads ->
        ByLanguage(
          squads.german?.let { toEntry(it) },
          squads.english?.let { toEntry(it) },
          squads.spanish?.let { toEntry(it) },
        )
      } ?: ByLanguage(null, null, null))
    )
  }

  /**
   * A missing id map or a missing team key leaves that field null.
   */
  private fun toEntry(squad: BootstrapSquad): BootstrapSquadEntry {
    return BootstrapSquadEntry(
      professionalsChannelId = squad.channelIds?.get(FcbTeam.Professionals)?.raw,
      womenChannelId = squad.channelIds?.get(FcbTeam.Women)?.raw,
      amateursChannelId = squad.channelIds?.get(FcbTeam.Amateurs)?.raw,
      professionalsTeamId = squad.teamIds?.get(FcbTeam.Professionals)?.raw,
      womenTeamId = squad.teamIds?.get(FcbTeam.Women)?.raw,
      amateursTeamId = squad.teamIds?.get(FcbTeam.Amateurs)?.raw,
    )
  }
}
