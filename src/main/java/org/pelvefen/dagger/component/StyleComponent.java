/*
 * Declares the application-scoped component that supplies CustomTypeface from AppModule and
 * CustomFontModule; DaggerStyleComponent implements it and also requires a ContextModule.
 */
package org.pelvefen.dagger.component;

import dagger.Component;

import org.pelvefen.dagger.libs.CustomTypeface;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.CustomFontModule;
import org.pelvefen.dagger.scope.ApplicationScope;

@ApplicationScope
@Component(modules = {AppModule.class, CustomFontModule.class})
public interface StyleComponent {

  CustomTypeface getCustomTypeface();
}
