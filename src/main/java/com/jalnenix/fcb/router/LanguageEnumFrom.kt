/*
 * Turns a raw parsed value into a Language by matching it against each constant's languageCode. A
 * match is returned as Ok. Otherwise the result is an Err carrying a single parse error at the
 * given location.
 */
package com.jalnenix.fcb.router

import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError
import de.dradatec.miasanmia.tools.resultOr

private class LanguageEnumFrom : (Any?, Location) -> Try<Language, NonEmpty<ParseError<String>>> {
  override fun invoke(
    languageRaw: Any?,
    location: Location
  ): Try<Language, NonEmpty<ParseError<String>>> {
    // Uses ==, so the raw value must be of languageCode's type and equal to it, with no
    // conversion, trimming or case folding; if codes repeat, the first matching constant wins.
    val language: Language? = Language.values().firstOrNull { languageRaw == it.languageCode }
    // The Ok branch returns t unchanged, while the Err branch drops the Unit error and builds a
    // parse error at location + "enumFrom".
    return when (val t = language.resultOr(Unit)) {
      is Ok -> t
      // reports the raw value together with every accepted language code
      is Err -> Err(
        parseError(
          location + "enumFrom",
          "$languageRaw",
          "is not in ${Language.values().zip(Language.values().map { it.languageCode })}"
        )
      )
    }
  }
}
