/*
 * Dagger factory for the cards slider binding. The constructor only stores the module. Both get()
 * and the static method call the module's provideCardsSliderDataProvider and pass the result
 * through checkNotNullFromProvides, so a null from the module throws instead of being injected.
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
public final class DataProviderModule_ProvideCardsSliderDataProviderFactory implements Factory<RequestingDataProvider<DelegateTypedItem>> {
  private final DataProviderModule module;

  public DataProviderModule_ProvideCardsSliderDataProviderFactory(DataProviderModule module) {
    this.module = module;
  }

  @Override
  public RequestingDataProvider<DelegateTypedItem> get() {
    return provideCardsSliderDataProvider(module);
  }

  // Static shortcut to the constructor, with the same single module argument.
  public static DataProviderModule_ProvideCardsSliderDataProviderFactory create(
      DataProviderModule module) {
    return new DataProviderModule_ProvideCardsSliderDataProviderFactory(module);
  }

  public static RequestingDataProvider<DelegateTypedItem> provideCardsSliderDataProvider(
      DataProviderModule instance) {
    // Throws NullPointerException when the module method returns null, enforcing its @NonNull at
    // runtime.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsSliderDataProvider());
  }
}
