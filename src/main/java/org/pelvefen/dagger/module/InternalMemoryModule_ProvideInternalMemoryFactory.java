/*
 * Provider for InternalMemory that pulls a Context from its context provider and passes it to
 * InternalMemoryModule.provideInternalMemory. It caches nothing: each get call builds a new
 * InternalMemory through the module.
 */
package org.pelvefen.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.pelvefen.dagger.libs.InternalMemory;

public final class InternalMemoryModule_ProvideInternalMemoryFactory
    implements Factory<InternalMemory> {
  private final InternalMemoryModule module;
  private final Provider<Context> contextProvider;

  public InternalMemoryModule_ProvideInternalMemoryFactory(
      InternalMemoryModule module, Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled, so with them off a null argument
    // is stored without complaint.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InternalMemory get() {
    // A null result becomes a NullPointerException with this message, because the binding is not
    // marked Nullable.
    return Preconditions.checkNotNull(
        module.provideInternalMemory(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as a Factory.
   */
  public static Factory<InternalMemory> create(
      InternalMemoryModule module, Provider<Context> contextProvider) {
    return new InternalMemoryModule_ProvideInternalMemoryFactory(module, contextProvider);
  }
}
