/*
 * Builds three Dagger components in onCreate and keeps them for the life of the process; screens
 * reach them through getApplicationContext to inject themselves. Each component gets its own
 * ContextModule over this Application. Only NetComponent also takes AppModule, and a NetModule
 * whose base URL comes from the BASE_URL string resource.
 */
package org.pelvefen.system;

import android.app.Application;

import org.pelvefen.R;
import org.pelvefen.dagger.component.DaggerMemoryComponent;
import org.pelvefen.dagger.component.DaggerNetComponent;
import org.pelvefen.dagger.component.DaggerStyleComponent;
import org.pelvefen.dagger.component.MemoryComponent;
import org.pelvefen.dagger.component.NetComponent;
import org.pelvefen.dagger.component.StyleComponent;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.ContextModule;
import org.pelvefen.dagger.module.NetModule;

/**
 * Builds the app's components once, at start-up; screens and views reach them through the
 * application context.
 */
public class App extends Application {

    private NetComponent netComponent;
    private StyleComponent styleComponent;
    private MemoryComponent memoryComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs before any Activity is created, so this is set by the time
        // ActivityNetworkController or AuthorActivity asks for it.
        netComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .contextModule(new ContextModule(this))
                .netModule(new NetModule(getString(R.string.BASE_URL)))
                .build();

        styleComponent = DaggerStyleComponent.builder()
                .contextModule(new ContextModule(this))
                .build();

        memoryComponent = DaggerMemoryComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }

    public NetComponent getNetComponent() {
        return netComponent;
    }

    public StyleComponent getStyleComponent() {
        return styleComponent;
    }

    public MemoryComponent getMemoryComponent() {
        return memoryComponent;
    }
}
