/*
 * Hands the Application given to its constructor to the Dagger graph, returning the instance it
 * was built with.
 */
package org.pelvefen.dagger.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import org.pelvefen.dagger.scope.ApplicationScope;

@Module
public class AppModule {

    Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationScope
    public Application provideApplication() {
        return mApplication;
    }
}
