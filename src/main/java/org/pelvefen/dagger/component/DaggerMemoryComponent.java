/*
 * Builds one InternalMemory for the app from a Context supplied by a ContextModule. A Builder
 * collects the modules, and build checks them and constructs the component. The component's
 * initialize method passes the context provider into the InternalMemory factory, and
 * getInternalMemory reads through that chain.
 */
package org.pelvefen.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.pelvefen.dagger.libs.InternalMemory;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.ContextModule;
import org.pelvefen.dagger.module.ContextModule_ContextFactory;
import org.pelvefen.dagger.module.InternalMemoryModule;
import org.pelvefen.dagger.module.InternalMemoryModule_ProvideInternalMemoryFactory;

public final class DaggerMemoryComponent implements MemoryComponent {
  private Provider<Context> contextProvider;

  private Provider<InternalMemory> provideInternalMemoryProvider;

  private DaggerMemoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value, so every later get on this component returns the same
    // Context, and below, the same InternalMemory.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    // This must run after contextProvider is assigned, because the factory receives that field's
    // value; swapping the two statements would pass null.
    this.provideInternalMemoryProvider =
        DoubleCheck.provider(
            InternalMemoryModule_ProvideInternalMemoryFactory.create(
                builder.internalMemoryModule, contextProvider));
  }

  @Override
  public InternalMemory getInternalMemory() {
    return provideInternalMemoryProvider.get();
  }

  public static final class Builder {
    private InternalMemoryModule internalMemoryModule;

    private ContextModule contextModule;

    private Builder() {}

    public MemoryComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      // Only the context module is required; a missing InternalMemoryModule is replaced with a new
      // default instance.
      if (internalMemoryModule == null) {
        this.internalMemoryModule = new InternalMemoryModule();
      }
      return new DaggerMemoryComponent(this);
    }

    /**
     * Accepts and null-checks an AppModule but stores nothing, so the module has no effect on this
     * component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder internalMemoryModule(InternalMemoryModule internalMemoryModule) {
      this.internalMemoryModule = Preconditions.checkNotNull(internalMemoryModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
