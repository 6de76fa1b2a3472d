/*
 * Base activity that wires dependency injection into PaymentProviderWebActivity. Once the activity
 * has a Context, inject asks the lazily built ActivityComponentManager for its component and
 * injects the activity through PaymentWebActivity_GeneratedInjector. Injection and the Hilt view
 * model factory both depend on the application being a GeneratedComponentManager that has itself
 * been injected; otherwise inject does nothing and the default factory is kept. The injected flag
 * limits injection to at most once and is what wasInjectedByHilt reports.
 */
package de.dradatec.miasanmia.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentWebActivity extends AppCompatActivity implements GeneratedComponentManager,
        InjectedByHilt {
  /**
   * Volatile so the double-checked lock in componentManager_2 publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  private boolean injected = false;

  Hilt_PaymentWebActivity() {
    _initHiltInternal();
  }

  Hilt_PaymentWebActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructors only register this listener; injection runs later, when the activity
    // receives its Context.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private Object optionalInjectGetParent() {
    return Contexts.getApplication(getApplicationContext());
  }

  private boolean optionalInjectParentUsesHilt(Object parent) {
    // True when the parent can supply a component and, if it tracks injection itself, already was
    // injected; a parent that is not a GeneratedComponentManager makes this false.
    return parent instanceof GeneratedComponentManager
        && (!(parent instanceof InjectedByHilt) || ((InjectedByHilt) parent).wasInjectedByHilt());
  }

  @Override
  public boolean wasInjectedByHilt() {
    return injected;
  }

  protected void inject() {
    if (!(optionalInjectParentUsesHilt((optionalInjectGetParent())))) {
      return;
    }
    if (!injected) {
      injected = true;
      ((PaymentWebActivity_GeneratedInjector) generatedComponent()).injectPaymentWebActivity(UnsafeCasts.<PaymentProviderWebActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    if (!(optionalInjectParentUsesHilt((optionalInjectGetParent())))) {
      return super.getDefaultViewModelProviderFactory();
    }
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
