/*
 * Bridges NetModule.okHttp3Downloader to the Factory interface, taking the OkHttpClient from the
 * provider the component passes in, so the component decides which client the downloader wraps.
 */
package org.pelvefen.dagger.module;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls okHttp3Downloader on every get(), with each input fetched from its provider at that time.
 */
public final class NetModule_OkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final NetModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_OkHttp3DownloaderFactory(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // The provider is asked again on every call, so whether the client is shared depends on that
    // provider's own scoping.
    return Preconditions.checkNotNull(
        module.okHttp3Downloader(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttp3Downloader> create(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_OkHttp3DownloaderFactory(module, okHttpClientProvider);
  }
}
