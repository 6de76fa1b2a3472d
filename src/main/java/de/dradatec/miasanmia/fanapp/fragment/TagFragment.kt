/*
 * Immutable value holding a tag's key, name and channelId, filled by
 * TagFragmentImpl_ResponseAdapter.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 1) 
public data class TagFragment(
  public val key: String,
  public val name: String,
  public val channelId: String,
) : Fragment.Data
