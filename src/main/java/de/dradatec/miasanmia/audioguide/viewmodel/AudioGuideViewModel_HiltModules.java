/*
 * Registers AudioGuideViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the concrete view model into the HiltViewModelMap under
 * its class key. KeyModule, installed in SingletonComponent, adds that same class key to the key
 * set. The outer class only groups the two modules, and its private constructor keeps it from
 * being instantiated.
 */
package de.dradatec.miasanmia.audioguide.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AudioGuideViewModel.class
)
public final class AudioGuideViewModel_HiltModules {
  private AudioGuideViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioGuideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioGuideViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioGuideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; what counts is that an entry exists under the view model's
      // class key.
      return true;
    }
  }
}
