package com.jalnenix.fcb.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of this [ComponentActivity],
 * for use with [viewModels][androidx.activity.viewModels].
 */
internal class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  /**
   * Read on every invoke; the activity must be attached to its application by then.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
