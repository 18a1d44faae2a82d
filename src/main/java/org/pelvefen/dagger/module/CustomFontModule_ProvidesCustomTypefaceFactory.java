/*
 * Provider for CustomTypeface that pulls a Context from its context provider and passes it to
 * CustomFontModule.providesCustomTypeface. It caches nothing: each get call builds a new instance
 * through the module.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.pelvefen.dagger.libs.CustomTypeface;

public final class CustomFontModule_ProvidesCustomTypefaceFactory implements Factory<CustomTypeface> {
  private final CustomFontModule module;
  private final Provider<Context> contextProvider;

  public CustomFontModule_ProvidesCustomTypefaceFactory(
      CustomFontModule module, Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled, so with them off a null argument
    // is stored without complaint.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTypeface get() {
    // A null result becomes a NullPointerException with this message, because the binding is not
    // marked Nullable.
    return Preconditions.checkNotNull(
        module.providesCustomTypeface(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as a Factory.
   */
  public static Factory<CustomTypeface> create(
      CustomFontModule module, Provider<Context> contextProvider) {
    return new CustomFontModule_ProvidesCustomTypefaceFactory(module, contextProvider);
  }
}
