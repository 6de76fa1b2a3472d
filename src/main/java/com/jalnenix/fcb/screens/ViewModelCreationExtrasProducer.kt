/*
 * Returns the caller's creation extras when a producer is given, else the activity's default
 * view-model extras.
 */
package com.jalnenix.fcb.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>? ,
    private val activity: ComponentActivity) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
