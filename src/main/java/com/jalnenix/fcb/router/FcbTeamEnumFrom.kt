/*
 * Turns a raw parsed value into an FcbTeam by matching it against each constant's key. A match is
 * returned as Ok. Otherwise the result is an Err carrying a single parse error at the given
 * location.
 */
package com.jalnenix.fcb.router

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError
import de.dradatec.miasanmia.tools.resultOr

private class FcbTeamEnumFrom : (Any?, Location) -> Try<FcbTeam, NonEmpty<ParseError<String>>> {
  override fun invoke(
    fcbTeamRaw: Any?,
    location: Location
  ): Try<FcbTeam, NonEmpty<ParseError<String>>> {
    // Uses ==, so the raw value must be of the key's type and equal to it, with no conversion or
    // trimming; if keys repeat, the first matching constant wins.
    val fcbTeam: FcbTeam? = FcbTeam.values().firstOrNull { fcbTeamRaw == it.key }
    // The Ok branch returns t unchanged, while the Err branch drops the Unit error and builds a
    // parse error at location + "enumFrom".
    return when (val t = fcbTeam.resultOr(Unit)) {
      is Ok -> t
      // reports the raw value together with every accepted key
      is Err -> Err(
        parseError(
          location + "enumFrom",
          "$fcbTeamRaw",
          "is not in ${FcbTeam.values().zip(FcbTeam.values().map { it.key })}"
        )
      )
    }
  }
}
