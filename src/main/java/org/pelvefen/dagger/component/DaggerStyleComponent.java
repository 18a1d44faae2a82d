/*
 * Builds one CustomTypeface for the app from a Context supplied by a ContextModule. The Builder
 * requires the context module, fills in a default font module, and constructs the component. Its
 * initialize method then feeds the cached context provider into the typeface factory, and
 * getCustomTypeface reads through that chain.
 */
package org.pelvefen.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.pelvefen.dagger.libs.CustomTypeface;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.ContextModule;
import org.pelvefen.dagger.module.ContextModule_ContextFactory;
import org.pelvefen.dagger.module.CustomFontModule;
import org.pelvefen.dagger.module.CustomFontModule_ProvidesCustomTypefaceFactory;

public final class DaggerStyleComponent implements StyleComponent {
  private Provider<Context> contextProvider;

  private Provider<CustomTypeface> providesCustomTypefaceProvider;

  private DaggerStyleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    // This depends on contextProvider being assigned first. DoubleCheck makes every call to
    // getCustomTypeface return the same typeface.
    this.providesCustomTypefaceProvider =
        DoubleCheck.provider(
            CustomFontModule_ProvidesCustomTypefaceFactory.create(
                builder.customFontModule, contextProvider));
  }

  @Override
  public CustomTypeface getCustomTypeface() {
    return providesCustomTypefaceProvider.get();
  }

  public static final class Builder {
    private CustomFontModule customFontModule;

    private ContextModule contextModule;

    private Builder() {}

    public StyleComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      // A missing CustomFontModule is replaced by a new default one, whereas a missing
      // ContextModule stops the build.
      if (customFontModule == null) {
        this.customFontModule = new CustomFontModule();
      }
      return new DaggerStyleComponent(this);
    }

    /**
     * The AppModule is only checked for null and then discarded; it never reaches initialize.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null is rejected here, so the default in build applies only when this setter is never
     * called.
     */
    public Builder customFontModule(CustomFontModule customFontModule) {
      this.customFontModule = Preconditions.checkNotNull(customFontModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
