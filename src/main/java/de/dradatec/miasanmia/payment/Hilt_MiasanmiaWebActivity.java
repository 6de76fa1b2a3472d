/*
 * Builds and injects the dependency graph for MiasanmiaWebActivity. Each constructor registers a
 * context-available listener that calls inject(). inject() casts the lazily created activity
 * component to MiasanmiaWebActivity_GeneratedInjector and fills the subclass's fields. onCreate
 * then takes a SavedStateHandleHolder from the same component manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory switches to Hilt's factory only when the Application itself
 * takes part in Hilt injection.
 */
package de.dradatec.miasanmia.payment;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiasanmiaWebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, InjectedByHilt {
    /**
     * Created on first use by activityComponentManager(). It is volatile so the double-checked
     * lock hands other threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set just before the injector runs, so inject() fills fields at most once per instance;
     * wasInjectedByHilt() also reports it.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Both constructors register the listener, so injection happens whichever constructor the
     * subclass calls.
     */
    Hilt_MiasanmiaWebActivity() {
        _initHiltInternal();
    }

    Hilt_MiasanmiaWebActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity dispatches context availability inside super.onCreate, so a subclass
        // that reads injected fields before calling super.onCreate finds them unset.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Without a Hilt Application the holder stays null, which onDestroy checks. Extras are
     * supplied only while the holder reports itself invalid, so a valid holder keeps its own.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @CallSuper
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the listener has already triggered inject().
        initSavedStateHandleHolder();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the Application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then skips the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Protected so a subclass can supply another manager. activityComponentManager() calls it at
     * most once, under componentManagerLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager activityComponentManager() {
        // The unlocked read avoids the lock once the manager exists. The second check inside the
        // lock stops two threads that both saw null from each creating a manager.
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
        // Skipped entirely without a Hilt Application. Because the flag flips before the injector
        // call, an injector that throws is not retried on a later call.
        if (optionalInjectParentUsesHilt(optionalInjectGetParent()) && !injected) {
            injected = true;
            ((MiasanmiaWebActivity_GeneratedInjector) generatedComponent()).injectMiasanmiaWebActivity(UnsafeCasts.<MiasanmiaWebActivity>unsafeCast(this));
        }
    }

    private Object optionalInjectGetParent() {
        return Contexts.getApplication(getApplicationContext());
    }

    private boolean optionalInjectParentUsesHilt(Object grandparent) {
        // For example, an Application that implements both interfaces but returns false from
        // wasInjectedByHilt() disables injection here.
        return (grandparent instanceof GeneratedComponentManager) && (!(grandparent instanceof InjectedByHilt) || ((InjectedByHilt) grandparent).wasInjectedByHilt());
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Object grandparent = optionalInjectGetParent();
        // Uses the same test as inject(): a Hilt Application gets the default factory wrapped for
        // Hilt view models, and any other Application gets the plain AndroidX factory.
        if (optionalInjectParentUsesHilt(grandparent)) {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public boolean wasInjectedByHilt() {
        return injected;
    }
}
