/*
 * Dagger factory for the matches slider binding, identical in shape to the cards slider factory.
 * It stores only the module and delegates to provideMatchesSliderDataProvider.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataProviderModule_ProvideMatchesSliderDataProviderFactory implements Factory<RequestingDataProvider<DelegateTypedItem>> {
  private final DataProviderModule module;

  public DataProviderModule_ProvideMatchesSliderDataProviderFactory(DataProviderModule module) {
    this.module = module;
  }

  @Override
  public RequestingDataProvider<DelegateTypedItem> get() {
    return provideMatchesSliderDataProvider(module);
  }

  // Builds a factory bound to the given module, exactly like the constructor.
  public static DataProviderModule_ProvideMatchesSliderDataProviderFactory create(
      DataProviderModule module) {
    return new DataProviderModule_ProvideMatchesSliderDataProviderFactory(module);
  }

  public static RequestingDataProvider<DelegateTypedItem> provideMatchesSliderDataProvider(
      DataProviderModule instance) {
    // A null returned by the module method fails here with NullPointerException rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesSliderDataProvider());
  }
}
