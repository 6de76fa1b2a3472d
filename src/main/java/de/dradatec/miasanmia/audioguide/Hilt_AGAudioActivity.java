/*
 * Base class that connects AGAudioActivity to Hilt. It lazily creates one ActivityComponentManager
 * per instance, gets the activity component from it, and uses that component to inject the
 * subclass's members. Injection is started by a context-available listener registered in the
 * constructor, so members are set once the activity has a context. onCreate links the component's
 * SavedStateHandleHolder to this activity's default view-model extras, and onDestroy clears it.
 * View models are created through Hilt's factory.
 */
package de.dradatec.miasanmia.audioguide;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AGAudioActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * inject() is protected and is also called from the listener, so it may be called repeatedly.
     * This flag lets the injector run only on the first call.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    Hilt_AGAudioActivity() {
        // Initializing here allows onContextAvailableListener to be added earlier than standard
        // onCreate methods in descendants.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        Application application = getApplication();
        // The holder is set up only when the application hosts a Hilt component. Otherwise the
        // field remains null, which onDestroy checks for.
        if (application instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // Only a holder that reports itself invalid receives this activity's default creation
            // extras; any other holder is kept unchanged.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate found no Hilt application component, and then there is
        // nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Creates a new component manager. This method can be overridden if users wish to change the
     * default behavior for component manager creation.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Lazily creates the component manager, guarded by double-checked locking. */
    public final ActivityComponentManager getActivityComponentManager() {
        // Checking the volatile field first skips the lock once the manager exists. The repeated
        // check inside the lock keeps two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so any later or re-entrant call to
            // inject() is a no-op, even if injection throws.
            injected = true;
            ((AGAudioActivity_GeneratedInjector) this.generatedComponent()).injectAGAudioActivity(UnsafeCasts.<AGAudioActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's factory to Hilt's activity factory as its delegate, so view
        // models are built through Hilt and fall back to that factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
