package de.dradatec.miasanmia.wallet.overlay

import timber.log.Timber

internal class TimberErrorReference(private val forest: Timber.Forest) : (Throwable) -> Unit {
  /**
   * Logs the throwable at error level on the forest.
   */
  override fun invoke(p1: Throwable) = forest.e(p1)
}
