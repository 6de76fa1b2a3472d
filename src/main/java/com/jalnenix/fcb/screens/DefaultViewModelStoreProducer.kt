package com.jalnenix.fcb.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of this [ComponentActivity],
 * for use with [viewModels][androidx.activity.viewModels].
 */
internal class DefaultViewModelStoreProducer(private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  /**
   * Read lazily; before the activity is attached to its application this throws.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
