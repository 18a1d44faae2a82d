/*
 * Dagger module that builds an InternalMemory from the application Context, which it takes from
 * the included ContextModule.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import org.pelvefen.dagger.libs.InternalMemory;
import org.pelvefen.dagger.qualifier.ApplicationContext;
import org.pelvefen.dagger.scope.ApplicationScope;

@Module(includes = {ContextModule.class})
public class InternalMemoryModule {

    // Scoped with ApplicationScope, so a component carrying that scope builds this object once and
    // then reuses it.
    @Provides
    @ApplicationScope
    public InternalMemory provideInternalMemory(@ApplicationContext Context context) {
        return new InternalMemory(context);
    }
}
