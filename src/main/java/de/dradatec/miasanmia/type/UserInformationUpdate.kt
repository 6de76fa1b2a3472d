/*
 * Input for updating user information; jersey defaults to Optional.Absent and is omitted unless
 * set.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.Optional

data class UserInformationUpdate(
  val jersey: Optional<JerseyUpdate?> = Optional.Absent,
)
