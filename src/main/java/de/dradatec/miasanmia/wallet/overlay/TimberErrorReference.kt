package de.dradatec.miasanmia.wallet.overlay

import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

internal class TimberErrorReference(forest: Timber.Forest) : Function1<Throwable, Unit>,
  FunctionReferenceImpl(1, forest, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
  /**
   * Logs the throwable at error level on the forest held as receiver.
   */
  override fun invoke(p1: Throwable) = (receiver as Timber.Forest).e(p1)
}
