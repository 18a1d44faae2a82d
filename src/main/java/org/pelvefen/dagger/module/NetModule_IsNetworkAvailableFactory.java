/*
 * Supplies a Boolean by passing the Context from its provider to NetModule.isNetworkAvailable. The
 * module is asked again on every get call, so the value is not fixed when the factory is built.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_IsNetworkAvailableFactory implements Factory<Boolean> {
    private final NetModule module;
    private final Provider<Context> contextProvider;

    public NetModule_IsNetworkAvailableFactory(
            NetModule module, Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled, so with them off a null
        // argument is stored without complaint.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Boolean get() {
        // A null Boolean from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.isNetworkAvailable(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor that returns the instance typed as a Factory.
     */
    public static Factory<Boolean> create(
            NetModule module, Provider<Context> contextProvider) {
        return new NetModule_IsNetworkAvailableFactory(
                module, contextProvider);
    }
}
