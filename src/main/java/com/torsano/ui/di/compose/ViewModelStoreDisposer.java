package com.torsano.ui.di.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a ViewModelStore so a DisposableEffect clears it on dispose.
 */
public final class ViewModelStoreDisposer implements DisposableEffectResult {
   
   /**
    * Owned store that is cleared when this effect is disposed.
    */
   public final ViewModelStore viewModelStore;
   
   /**
    * @param viewModelStore the owned store to clear when disposing.
    */
   public ViewModelStoreDisposer(@NotNull final ViewModelStore viewModelStore) {
      super();
      this.viewModelStore = viewModelStore;
   }
   
   /**
    * Called when the [androidx.compose.runtime.DisposableEffect] is disposed. Clears [viewModelStore].
    */
   @Override
   public final void dispose() {
      // Clearing runs onCleared on each view model in the store and empties it, so their work
      // stops when the effect leaves composition.
      this.viewModelStore.clear();
   }
}
