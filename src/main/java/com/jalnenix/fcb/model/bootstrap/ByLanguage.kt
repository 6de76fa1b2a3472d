/*
 * Holds one serializable value per Language under the keys de, en and es; get picks a language's
 * field and map transforms all three.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.localization.Language
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ByLanguage<out A>(
  @SerialName("de")
  val german: A,
  @SerialName("en")
  val english: A,
  @SerialName("es")
  val spanish: A,
) {
  operator fun get(language: Language): A =
    when (language) {
      Language.German -> german
      Language.English -> english
      Language.Spanish -> spanish
    }

  /**
   * Calls transform once per language, in German, English, Spanish order.
   */
  fun <B> map(transform: (A) -> B): ByLanguage<B> = ByLanguage(
    german = transform(german),
    english = transform(english),
    spanish = transform(spanish),
  )
}
