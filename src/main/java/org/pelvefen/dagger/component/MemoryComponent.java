/*
 * Declares the application-scoped component that hands out InternalMemory, built from AppModule
 * and InternalMemoryModule; DaggerMemoryComponent implements it.
 */
package org.pelvefen.dagger.component;

import dagger.Component;

import org.pelvefen.dagger.libs.InternalMemory;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.InternalMemoryModule;
import org.pelvefen.dagger.scope.ApplicationScope;

@ApplicationScope
@Component(modules = {AppModule.class, InternalMemoryModule.class})
public interface MemoryComponent {

  InternalMemory getInternalMemory();
}
