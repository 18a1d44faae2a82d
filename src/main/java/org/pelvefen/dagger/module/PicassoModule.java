/*
 * Provides the app's Picasso, built on the qualified application Context and the OkHttp3Downloader
 * from the graph; including ContextModule makes that Context binding available to this module.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import org.pelvefen.dagger.qualifier.ApplicationContext;
import org.pelvefen.dagger.scope.ApplicationScope;

@Module(includes = {ContextModule.class})
public class PicassoModule {

    // Picasso downloads through the app's OkHttp client, so images share its cache.
    @Provides
    @ApplicationScope
    public Picasso picasso(@ApplicationContext Context context, OkHttp3Downloader okHttp3Downloader) {
        return new Picasso.Builder(context).downloader(okHttp3Downloader).build();
    }
}
