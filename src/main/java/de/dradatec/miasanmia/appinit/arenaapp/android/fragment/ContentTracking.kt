/*
 * Apollo data holder for page tracking values: country, language, page details and platform
 * details, all required strings.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class ContentTracking(
  val country: String,
  val language: String,
  val pageId: String,
  val pageName: String,
  val pageType: String,
  val platformChannel: String,
  val platformEnvironment: String,
  val platformVersion: String,
) : Executable.Data
