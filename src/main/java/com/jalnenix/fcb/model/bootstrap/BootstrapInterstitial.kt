/*
 * Carries an interstitial's display duration and optional per-locale images; the images use
 * BootstrapInterstitialImagesSerializer for JSON, and the class can be passed between Android
 * components as a Parcelable.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BootstrapInterstitial(
  val displayDuration: Int,
  @Serializable(with = BootstrapInterstitialImagesSerializer::class)
  val images: BootstrapInterstitialImages?,
) : Parcelable
