/*
 * Injects FragmentAGHome's dependencies: on attach it wraps the host context once, then injects
 * the fragment a single time through its component. The component manager is created lazily under
 * a lock. getContext and the layout inflater hand out wrappers tied to this fragment, and the
 * default ViewModel factory is routed through Hilt's fragment factories.
 */
package de.dradatec.miasanmia.audioguide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Injects FragmentAGHome on attach. It also hands out a context wrapper tied to this
 * fragment, so its views can reach the fragment's component.
 */
public abstract class Hilt_FragmentAGHome extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context, set on the first attach and kept afterwards; getContext
   * returns it instead of the plain host context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager_2 sees a fully built manager set
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once from the host context; while the fix is on, getContext returns null for a detached
   * fragment.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  private boolean injected = false;

  Hilt_FragmentAGHome() {
  }

  Hilt_FragmentAGHome(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // A repeat attach must come from the same activity as the existing wrapper, because
    // initializeComponentContext never rebuilds it.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Runs once, and later calls keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context rather than the wrapper from an
    // earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around this fragment, so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists, and the inner check
   * stops two threads from each creating one.
   */
  public final FragmentComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Both onAttach overloads call this, and the injected flag makes it run at most once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentAGHome_GeneratedInjector) generatedComponent()).injectFragmentAGHome(UnsafeCasts.<FragmentAGHome>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's fragment factory, which falls back to it for ViewModels
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
