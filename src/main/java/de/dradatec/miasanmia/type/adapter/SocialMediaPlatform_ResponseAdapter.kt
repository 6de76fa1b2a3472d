/*
 * Maps SocialMediaPlatform to and from JSON: fromJson reads one string token and resolves it via
 * safeValueOf, and toJson writes rawValue, the string form of the value.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.SocialMediaPlatform

object SocialMediaPlatform_ResponseAdapter : Adapter<SocialMediaPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialMediaPlatform {
    // A null result from nextString makes !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return SocialMediaPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SocialMediaPlatform,
  ) {
    writer.value(value.rawValue)
  }
}
