/*
 * Wraps a map from locale keys to interstitial images, with JSON handled by
 * BootstrapInterstitialImagesSerializer; getImage returns null for a locale that is absent, and
 * defaultImage is the "en" entry.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = BootstrapInterstitialImagesSerializer::class)
@Parcelize
data class BootstrapInterstitialImages(
  val localeMap: Map<String, BootstrapIntestitialImage>,
) : Parcelable {
  
  @delegate:Transient
  val defaultImage: BootstrapIntestitialImage by lazy {
    // The lookup runs on first access and throws IllegalStateException if the map has no "en"
    // entry.
    checkNotNull(localeMap[DEFAULT_LOCALE]) { "Default locale value cannot be absent in the interstitial!" }
  }
  
  fun getImage(localePath: String) = localeMap[localePath]
  
  companion object {
    const val DEFAULT_LOCALE = "en"
  }
}
