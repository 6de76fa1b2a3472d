/*
 * Holds the class name used as the lazy map key for the BindsModule binding, plus a typed field
 * that keeps that class referenced.
 */
package de.dradatec.miasanmia.audioguide.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.dradatec.miasanmia.audioguide.viewmodel.AudioGuideViewModel";

  @KeepFieldType
  static AudioGuideViewModel keepFieldType;
}
