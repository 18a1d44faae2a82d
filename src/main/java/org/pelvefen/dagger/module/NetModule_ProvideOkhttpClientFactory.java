/*
 * Factory form of NetModule.provideOkhttpClient, the client without the cache-control interceptor;
 * its two inputs come from the Application and Cache providers supplied at creation.
 */
package org.pelvefen.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Calls provideOkhttpClient on every get(), with each input fetched from its provider at that time.
 */
public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkhttpClientFactory(
      NetModule module,
      Provider<Application> applicationProvider,
      Provider<Cache> cacheProvider) {
    // Each assert guards one argument only when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException from get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every get(), application first and then cache.
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(applicationProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<Application> applicationProvider,
      Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, applicationProvider, cacheProvider);
  }
}
