/*
 * Dagger Factory for the KeyModule boolean entry. get() and the static provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance held in a nested holder class, which
 * is loaded only when first used.
 */
package de.dradatec.miasanmia.audioguide.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioGuideViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which is the first create() call, and the JVM
     * runs this initializer only once.
     */
    static final AudioGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
