/*
 * Configures the networking stack from one base URL. It sets up an on-disk HTTP cache in the app's
 * cache folder, a Gson instance, OkHttp clients over that cache, a Retrofit built on Gson and a
 * client, and a Picasso downloader over a client. One client variant rewrites every request's
 * Cache-Control according to whether a connection is up when that request is sent, as
 * isNetworkAvailable reports it.
 */
package org.pelvefen.dagger.module;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.pelvefen.dagger.scope.ApplicationScope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache may hold before OkHttp evicts its
     * least recently used entries.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    private static final int ONLINE_MAX_AGE_SECONDS = 60;

    String mBaseUrl;

    public NetModule(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    @Provides
    @ApplicationScope
    public Cache provideHttpCache(Application application) {
        return new Cache(application.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @ApplicationScope
    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @ApplicationScope
    public OkHttpClient provideOkhttpClient(Application application, Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Online, a cached answer may serve the request while the site still calls it fresh, for a
     * minute at most; else it goes to the site. Offline, the request asks the cache alone, so pages
     * seen before still show and others fail with 504.
     */
    @Provides
    @ApplicationScope
    public OkHttpClient provideOkhttpClientWithCacheControl(final Application application, Cache cache) {
        // newBuilder starts from the plain client's settings, cache included, so both variants
        // read and write the same store.
        return provideOkhttpClient(application, cache).newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The check runs per request, not once at build time, so a client created
                        // while online still switches to FORCE_CACHE after the connection drops.
                        CacheControl cacheControl = isNetworkAvailable(application)
                                ? new CacheControl.Builder().maxAge(ONLINE_MAX_AGE_SECONDS, TimeUnit.SECONDS).build()
                                : CacheControl.FORCE_CACHE;
                        // The request is copied with only its cache directive replaced; URL,
                        // method and body stay as they were.
                        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build());
                    }
                })
                .build();
    }

    // Callbacks run on the main thread, where the views they fill live.
    @Provides
    @ApplicationScope
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    @Provides
    @ApplicationScope
    public OkHttp3Downloader okHttp3Downloader(OkHttpClient okHttpClient) {
        return new OkHttp3Downloader(okHttpClient);
    }

    @Provides
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
