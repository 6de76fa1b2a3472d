/*
 * Converts SocialMediaPlatform to and from a JSON string: safeValueOf resolves the string on read
 * and rawValue supplies it on write.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.SocialMediaPlatform

object SocialMediaPlatform_ResponseAdapter : Adapter<SocialMediaPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialMediaPlatform {
    val __enum = reader.nextString()!!
    return SocialMediaPlatform.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SocialMediaPlatform,
  ) {
    // value is non-null by type, so a nullable field has to wrap this adapter with nullable().
    writer.value(value.rawValue)
  }
}
