/*
 * Dagger module that builds a CustomTypeface from the application Context, which it takes from the
 * included ContextModule.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import org.pelvefen.dagger.libs.CustomTypeface;
import org.pelvefen.dagger.qualifier.ApplicationContext;
import org.pelvefen.dagger.scope.ApplicationScope;

@Module(includes = {ContextModule.class})
public class CustomFontModule {

    // Scoped with ApplicationScope, so a component carrying that scope builds the typeface once
    // and then reuses it.
    @Provides
    @ApplicationScope
    public CustomTypeface providesCustomTypeface(@ApplicationContext Context context) {
        return new CustomTypeface(context);
    }
}
