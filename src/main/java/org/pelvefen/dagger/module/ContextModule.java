/*
 * Exposes the Context given to its constructor as the @ApplicationContext binding, so injection
 * points with that qualifier receive this object.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import org.pelvefen.dagger.qualifier.ApplicationContext;
import org.pelvefen.dagger.scope.ApplicationScope;

@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @ApplicationScope
    @ApplicationContext
    public Context context() {
        return context;
    }
}
