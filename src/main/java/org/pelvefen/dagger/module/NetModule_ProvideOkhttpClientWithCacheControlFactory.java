/*
 * Supplies an OkHttpClient by pulling an Application and a Cache from their providers and passing
 * both to NetModule.provideOkhttpClientWithCacheControl. Nothing is cached here, so each get call
 * asks both providers and then the module again.
 */
package org.pelvefen.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientWithCacheControlFactory implements Factory<OkHttpClient> {
  private final NetModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkhttpClientWithCacheControlFactory(
      NetModule module,
      Provider<Application> applicationProvider,
      Provider<Cache> cacheProvider) {
    // These asserts run only when the JVM has assertions enabled, so with them off a null provider
    // is stored and only fails when get dereferences it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application is fetched before the Cache, and both are fetched before the module runs. A
    // null client becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkhttpClientWithCacheControl(
            applicationProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as a Factory.
   */
  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<Application> applicationProvider,
      Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkhttpClientWithCacheControlFactory(
        module, applicationProvider, cacheProvider);
  }
}
