/*
 * Apollo data holder for a text block with required content, block type and id.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType

data class ContentText(
  val content: String,
  val contentBlockType: ContentBlockType,
  val id: String,
) : Executable.Data
