package de.dradatec.miasanmia.wallet.overlay


import timber.log.Timber

internal class TimberErrorReference(private val forest: Timber.Forest) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) = forest.e(p1)
}
